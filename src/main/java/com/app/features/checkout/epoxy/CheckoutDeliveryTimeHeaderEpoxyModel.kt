/*
 * Binds the delivery time picker header's icon to onExitClicked and releases the listener on
 * unbind.
 */
package com.app.features.checkout.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.checkout.R
import com.app.features.checkout.databinding.ItemCheckoutDeliveryTimeHeaderLayoutBinding

/** The delivery time picker's title row; its icon closes the picker. */
@EpoxyModelClass
open class CheckoutDeliveryTimeHeaderEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ItemCheckoutDeliveryTimeHeaderLayoutBinding>() {
    /**
     * DoNotHash keeps a fresh lambda out of the model's equality, so replacing it does not force a
     * rebind. It must be set before bind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onExitClicked: () -> Unit

    override fun ItemCheckoutDeliveryTimeHeaderLayoutBinding.bind() {
        icon.setOnClickListener { onExitClicked() }
    }

    /**
     * Clears the click listener so a recycled header cannot call an old callback.
     */
    override fun ItemCheckoutDeliveryTimeHeaderLayoutBinding.unbind() {
        icon.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.item_checkout_delivery_time_header_layout
}
