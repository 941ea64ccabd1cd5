/*
 * Shows a fixed payment-failed note; the model has no attributes, so every instance displays the
 * same string resource.
 */
package com.app.features.orderdetails.views

import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.orders.R
import com.app.features.orders.databinding.OrderPaymentFailedNotesViewBinding

@EpoxyModelClass
abstract class OrderPaymentFailedEpoxyModel : ViewBindingEpoxyModelWithHolder<OrderPaymentFailedNotesViewBinding>() {

    override fun OrderPaymentFailedNotesViewBinding.bind() {
        // The text is read through the root view's context, so it follows that context's current
        // locale and configuration.
        notesText.text = root.context.getString(R.string.message_payment_failed_checkout)
    }

    override fun OrderPaymentFailedNotesViewBinding.unbind() {
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int  = R.layout.order_payment_failed_notes_view
}
