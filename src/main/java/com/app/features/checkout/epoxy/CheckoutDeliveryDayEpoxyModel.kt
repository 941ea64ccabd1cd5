/*
 * Epoxy model for a delivery-day row that shows day.date as formatted by
 * AppUtils.formatRelativeDate. day is a lateinit Epoxy attribute and must be set before bind.
 */
package com.app.features.checkout.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppDeliveryDay
import com.app.features.checkout.R
import com.app.features.checkout.databinding.ItemCheckoutDeliveryDayLayoutBinding
import app.util.AppUtils

@EpoxyModelClass
open class CheckoutDeliveryDayEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ItemCheckoutDeliveryDayLayoutBinding>() {
    @EpoxyAttribute
    lateinit var day: AppDeliveryDay

    override fun ItemCheckoutDeliveryDayLayoutBinding.bind() {
        // The text is the only thing set on the row, and no listener is attached, so there is
        // nothing to clear in an unbind.
        secondaryText.text =
            AppUtils.formatRelativeDate(secondaryText.context, day.date)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_checkout_delivery_day_layout;
    }

}
