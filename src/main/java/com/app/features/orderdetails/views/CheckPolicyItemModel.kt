/*
 * Renders the policy-and-privacy row and forwards taps on its root view to a caller-supplied
 * callback.
 */
package com.app.features.orderdetails.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.orders.R
import com.app.features.orders.databinding.PolicyAndPrivacyItemBinding

@EpoxyModelClass
abstract class CheckPolicyItemModel : ViewBindingEpoxyModelWithHolder<PolicyAndPrivacyItemBinding>(){

    @EpoxyAttribute lateinit var onCheckPolicyClicked : () -> Unit

    override fun PolicyAndPrivacyItemBinding.bind() {
        // The callback gets no arguments, so the caller decides what to open.
        root.setOnClickListener { onCheckPolicyClicked() }
    }

    override fun getDefaultLayout(): Int  = R.layout.policy_and_privacy_item
}
