/*
 * An Epoxy row that runs onRemoveClicked when its remove text is tapped. The listener is set on
 * bind and cleared on unbind.
 */
package com.app.features.substitution.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_substitution.R
import com.app.app_substitution.databinding.ItemRemoveButtonLayoutBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.item_remove_button_layout)
open class RemoveButtonEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemRemoveButtonLayoutBinding>() {
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onRemoveClicked: () -> Unit

    override fun ItemRemoveButtonLayoutBinding.bind() {
        removeText.setOnClickListener { onRemoveClicked()}
    }

    /**
     * Clearing the listener stops a recycled view from calling this model's lambda after another
     * model takes the view.
     */
    override fun ItemRemoveButtonLayoutBinding.unbind() {
        removeText.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.item_remove_button_layout
}
