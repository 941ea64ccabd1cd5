/*
 * An Epoxy model for the header of an ongoing order. Binding first sets the top icon and text
 * color of two text views from the order's status. It then fills the texts from the mapper's
 * style, the formatted grand total and the product count. Only four statuses change the icons and
 * colors. Any other status leaves whatever drawables and colors the views already had. The order
 * attribute is lateinit and must be set before binding.
 */
package com.app.features.orderdetails.views

import androidx.core.content.ContextCompat
import androidx.work.E_2
import com.airbnb.epoxy.EpoxyAttribute
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppOrderDetails
import com.app.features.orders.R
import com.app.features.orders.databinding.OnGoingOrdersTopLayoutBinding
import orders.OrderStatusMapper
import status.OrderStatus

abstract class OnGoingOrdersTopModel :
    ViewBindingEpoxyModelWithHolder<OnGoingOrdersTopLayoutBinding>() {

    @EpoxyAttribute
    lateinit var order: AppOrderDetails

    public override fun getDefaultLayout(): Int = R.layout.on_going_orders_top_layout

    /**
     * Changes only the top compound drawable and text color of the total and order-id views. Text
     * content is never touched, so this can run before or after the text assignments in bind.
     */
    private fun applyStatus(binding: OnGoingOrdersTopLayoutBinding, status: OrderStatus) {
        when (status) {
            // Canceled is the only case that shows the arrow-down icon, tinted with the delivered
            // text color, on the total view.
            OrderStatus.CANCELED -> {
                binding.totalText.run {
                    setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_arrow_down, 0, 0)
                    setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.delivered_text_color
                        )
                    )
                }
                binding.orderIdText.run {
                    setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_processing, 0, 0)
                    setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.processing_text_color
                        )
                    )
                }
            }

            // Completed is the only case that puts the delivered icon on the order-id view. Both
            // views here take the processing background color as their text color.
            OrderStatus.COMPLETED -> {
                binding.totalText.run {
                    setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pending, 0, 0)
                    setTextColor(ContextCompat.getColor(binding.root.context, R.color.processing_bg_color))
                }
                binding.orderIdText.run {
                    setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_delivered, 0, 0)
                    setTextColor(ContextCompat.getColor(binding.root.context, R.color.processing_bg_color))
                }
            }

            // PENDING and APPROVED produce identical icons and colors. A change to one branch does
            // not carry over to the other.
            OrderStatus.PENDING -> {
                binding.totalText.run {
                    setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pending, 0, 0)
                    setTextColor(ContextCompat.getColor(binding.root.context, R.color.processing_bg_color))
                }
                binding.orderIdText.run {
                    setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_processing, 0, 0)
                    setTextColor(ContextCompat.getColor(binding.root.context, R.color.processing_text_color))
                }
            }

            // Kept as its own branch with the same values as PENDING, so the two can diverge
            // without touching each other.
            OrderStatus.APPROVED -> {
                binding.totalText.run {
                    setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pending, 0, 0)
                    setTextColor(ContextCompat.getColor(binding.root.context, R.color.processing_bg_color))
                }
                binding.orderIdText.run {
                    setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_processing, 0, 0)
                    setTextColor(ContextCompat.getColor(binding.root.context, R.color.processing_text_color))
                }
            }

            else -> Unit
        }
    }

    override fun OnGoingOrdersTopLayoutBinding.bind() {
        // The labeled this reads the model's order. Accessing it before Epoxy sets it throws,
        // because it is lateinit.
        val order = this@OnGoingOrdersTopModel.order
        val context = root.context
        // The style is built from the root view's resources. It supplies the status text, the
        // order-id string resource and a date text that is already formatted.
        val style = OrderStatusMapper.styleFor(order, root.resources)

        // Status styling is applied first. Because it does not set any text, the order of the
        // assignments that follow does not matter.
        applyStatus(this, order.orderStatus)

        itemCountText.text = style.statusText
        // The grand total is formatted with the context's resources and shown in deliveryText.
        val formattedTotal = E_2.p(context.resources, order.orderTotal.grandTotal)
        deliveryText.text = formattedTotal
        // The product count is passed as a string; for example, 2 products fill d_items with "2".
        etaText.text = context.getString(R.string.d_items, order.products.size.toString())
        // The order-id string comes from a resource chosen by the style, and the style's date text
        // is placed in statusText.
        dateText.text = root.resources.getString(style.orderIdRes)
        statusText.text = style.dateText
    }
}
