/*
 * Draws one delivery slot as a time range, marks it selected and reports a tap back with its
 * interval and day. Epoxy sets the attributes, calls bind when the hashed ones change and calls
 * unbind before the view is reused.
 */
package com.app.features.checkout.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppDeliveryDay
import com.app.core.models.AppDeliveryInterval
import com.app.features.checkout.R
import com.app.features.checkout.databinding.ItemCheckoutDeliverySlotLayoutBinding
import app.util.AppUtils

/** One delivery interval of a day in the delivery time picker; a tap picks it. */
@EpoxyModelClass
open class CheckoutDeliverySlotEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ItemCheckoutDeliverySlotLayoutBinding>() {
    /**
     * Must be set before bind. Otherwise the lateinit read throws.
     */
    @EpoxyAttribute
    lateinit var interval: AppDeliveryInterval

    @EpoxyAttribute
    lateinit var day: AppDeliveryDay

    /**
     * Hashed, so toggling the selection makes Epoxy rebind the row.
     */
    @EpoxyAttribute
    var selected: Boolean = false

    /**
     * DoNotHash keeps a fresh lambda from each build out of the model's equality, so a new
     * callback alone causes no rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onIntervalSelected: (AppDeliveryInterval, AppDeliveryDay) -> Unit

    override fun ItemCheckoutDeliverySlotLayoutBinding.bind() {
        // Joins both ends through formatTime12h with " - " between them, e.g. a from time and a to
        // time give "<from> - <to>".
        primaryText.text = "${AppUtils.formatTime12h(interval.fromTime)} - ${AppUtils.formatTime12h(interval.toTime)}"
        // isSelected lets the view's selected state styling show the chosen slot.
        primaryText.isSelected = selected
        primaryText.setOnClickListener { onIntervalSelected(interval, day) }
    }

    /**
     * Clears the listener so a recycled view cannot call the previous model's callback.
     */
    override fun ItemCheckoutDeliverySlotLayoutBinding.unbind() {
        primaryText.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.item_checkout_delivery_slot_layout
}
