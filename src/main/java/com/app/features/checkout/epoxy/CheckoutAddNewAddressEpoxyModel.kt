/*
 * Epoxy model for the "add new address" row, where a tap on the secondary text calls the
 * onAddAddressClicked attribute. That attribute must be set before bind. unbind removes the click
 * listener so a recycled view no longer calls this model's lambda.
 */
package com.app.features.checkout.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.checkout.R
import com.app.features.checkout.databinding.ItemCheckoutAddNewAddressLayoutBinding

@EpoxyModelClass
open class CheckoutAddNewAddressEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ItemCheckoutAddNewAddressLayoutBinding>() {
    @EpoxyAttribute
    lateinit var onAddAddressClicked: () -> Unit

    override fun ItemCheckoutAddNewAddressLayoutBinding.bind() {
        secondaryText.setOnClickListener {
            onAddAddressClicked()
        }
    }

    override fun ItemCheckoutAddNewAddressLayoutBinding.unbind() {
        secondaryText.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_checkout_add_new_address_layout;
    }

}
