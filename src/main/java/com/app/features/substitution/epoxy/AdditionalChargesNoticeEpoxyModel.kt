/*
 * An Epoxy row that renders the additional charges notice string as an AppLabel inside its Compose
 * view. It has no attributes, so every instance looks the same.
 */
package com.app.features.substitution.epoxy

import androidx.compose.ui.res.stringResource
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_substitution.R
import com.app.core.databinding.EmptyComposeViewBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.empty_compose_view)
open class AdditionalChargesNoticeEpoxyModel : ViewBindingEpoxyModelWithHolder<EmptyComposeViewBinding>() {

    override fun EmptyComposeViewBinding.bind() = root.setContent  {
        AppLabel(stringResource(R.string.additional_charges_notice))
    }

    override fun getDefaultLayout(): Int = R.layout.empty_compose_view
}
