/*
 * Shows a fixed header message with no attributes. bind passes the controlled_payment text and the
 * character length of edit_your_cart_here to setTextWithHighlight, so changing either string
 * resource changes what that function receives.
 */
package com.app.features.substitution.views

import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_substitution.R
import com.app.app_substitution.databinding.SubstitutionReviewHeaderMessageBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import textstyling.setTextWithHighlight

@EpoxyModelClass
abstract class SubstitutionReviewHeaderMessage :
    ViewBindingEpoxyModelWithHolder<SubstitutionReviewHeaderMessageBinding>() {

    override fun SubstitutionReviewHeaderMessageBinding.bind() {

        messageText.setTextWithHighlight(
            root.context,
            root.resources.getString(R.string.controlled_payment),
            root.resources.getString(R.string.edit_your_cart_here).length
        )
    }

    override fun getDefaultLayout(): Int = R.layout.substitution_review_header_message
}
