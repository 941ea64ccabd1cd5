/*
 * An Epoxy model that fills a past-order header from a single order. The mapper turns the order
 * into a style that supplies the status color, background, label, icon, order-id string, date and
 * status texts. The grand total, the product count and the order number are formatted alongside
 * that style. The order attribute is lateinit, so it must be set before the model is bound.
 */
package com.app.features.orderdetails.views

import androidx.core.content.ContextCompat
import androidx.work.E_2
import com.airbnb.epoxy.EpoxyAttribute
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppOrderDetails
import com.app.features.orders.R
import com.app.features.orders.databinding.HistoryOrdersTopLayoutBinding
import drawables.DrawableResolver
import orders.OrderStatusMapper

abstract class HistoryOrdersTopModel :
    ViewBindingEpoxyModelWithHolder<HistoryOrdersTopLayoutBinding>() {

    @EpoxyAttribute
    lateinit var order: AppOrderDetails

    public override fun getDefaultLayout(): Int = R.layout.history_orders_top_layout

    override fun HistoryOrdersTopLayoutBinding.bind() {
        // The labeled this reads the model's order rather than anything the binding receiver might
        // resolve first.
        val order = this@HistoryOrdersTopModel.order
        val context = root.context
        val style = OrderStatusMapper.styleFor(order, context.resources)

        // The grand total is formatted with the context's resources before it is shown.
        val formattedTotal = E_2.p(context.resources, order.orderTotal.grandTotal)

        totalLabel.text = formattedTotal

        val statusColor = ContextCompat.getColor(context, style.statusColor)

        progressContainer.setBackgroundResource(style.statusBackgroundRes)
        // The color, label and start icon all come from the same style, so they always describe
        // the same status.
        itemCountLabel.apply {
            setTextColor(statusColor)
            text = context.getString(style.statusLabelRes)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                DrawableResolver.resolve(this.context, style.statusIconRes),
                null,
                null,
                null
            )
        }

        // The count is passed as text; for example, an order with 3 products fills d_items with
        // "3".
        titleText.text = context.getString(R.string.d_items, order.products.size.toString())
        orderIdLabel.text = root.resources.getString(style.orderIdRes)
        dateLabel.text = style.dateText
        statusLabel.text = style.statusText
        // The order number goes into order_without_id here, while the order-id label above takes a
        // string resource picked by the style.
        amountText.text = context.resources.getString(R.string.order_without_id, order.orderNumber)
    }
}
