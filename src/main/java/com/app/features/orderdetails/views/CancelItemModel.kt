/*
 * Renders a cancel-order button whose click passes the model's order details to a caller-supplied
 * handler.
 */
package com.app.features.orderdetails.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppOrderDetails
import com.app.features.orders.R
import com.app.features.orders.databinding.CancelOrderItemLayoutBinding

@EpoxyModelClass
abstract class CancelItemModel : ViewBindingEpoxyModelWithHolder<CancelOrderItemLayoutBinding>() {

    @EpoxyAttribute lateinit var onCancelOrderClicked : (AppOrderDetails) -> Unit
    /**
     * Both lateinit attributes must be set before binding, because the listener reads them.
     */
    @EpoxyAttribute lateinit var data : AppOrderDetails

    override fun CancelOrderItemLayoutBinding.bind() {
        // data is read when the click fires, so the handler receives the order currently held by
        // this model.
        rootButton.setOnClickListener { onCancelOrderClicked(data) }
    }

    override fun getDefaultLayout(): Int  = R.layout.cancel_order_item_layout
}
