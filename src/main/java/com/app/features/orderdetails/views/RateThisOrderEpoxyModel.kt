/*
 * Renders a rate-this-order prompt whose tap passes the model's order to a caller-supplied rating
 * handler. The listener is removed again when the view is unbound.
 */
package com.app.features.orderdetails.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppOrderDetails
import com.app.features.orders.R
import com.app.features.orders.databinding.RateThisOrderBinding

@EpoxyModelClass
abstract class RateThisOrderEpoxyModel : ViewBindingEpoxyModelWithHolder<RateThisOrderBinding>() {
    @EpoxyAttribute lateinit var onRateOrderClicked: (order: AppOrderDetails) -> Unit
    @EpoxyAttribute lateinit var order: AppOrderDetails

    override fun RateThisOrderBinding.bind() {
        // Only textView0 is clickable here; taps elsewhere in the layout do nothing.
        textView0.setOnClickListener {
            onRateOrderClicked(order)
        }
    }

    override fun RateThisOrderBinding.unbind() {
        // Clearing the listener stops a recycled view from keeping a lambda that refers to this
        // model's order.
        textView0.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int  = R.layout.rate_this_order
}
