/*
 * An Epoxy row whose Compose view shows only an AppSpacer of Spacing.MAX.
 */
package com.app.features.substitution.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_substitution.R
import com.app.core.databinding.EmptyComposeViewBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.empty_compose_view)
open class AddMoreProductsEpoxyModel : ViewBindingEpoxyModelWithHolder<EmptyComposeViewBinding>() {

    /**
     * DoNotHash keeps this lambda out of the model's equality, so passing a new lambda does not
     * count as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onAddMoreProductsClick: () -> Unit = { }

    override fun EmptyComposeViewBinding.bind() = root.setContent  {
        AppSpacer(Spacing.MAX)
    }

    override fun getDefaultLayout(): Int = R.layout.empty_compose_view
}
