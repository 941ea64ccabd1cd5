/*
 * Shows an order's cancellation reason as plain text in a single text view.
 */
package com.app.features.orderdetails.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.orders.R
import com.app.features.orders.databinding.OrderDetailsCancellationReasonBinding

@EpoxyModelClass
abstract class OrderDetailsCancellationReasonModel : ViewBindingEpoxyModelWithHolder<OrderDetailsCancellationReasonBinding>() {
    /**
     * Must be assigned before binding; the string is shown as given, with no formatting or
     * empty-value handling here.
     */
    @EpoxyAttribute lateinit var reason: String

    override fun OrderDetailsCancellationReasonBinding.bind() {
        reasonText.text = reason
    }

    override fun getDefaultLayout(): Int  = R.layout.order_details_cancellation_reason
}
