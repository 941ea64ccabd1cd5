/*
 * Binds one order summary into a card. The order number and total are set directly. The order
 * status then picks the label, colours, drawables and formatted date texts, which are gathered
 * into an OrderItemProperties and applied to the views in one place. Apart from ORDER_PLACED and
 * DELIVERED, the delivery text also depends on orderType and the delivery interval. Payment-failed
 * orders also show the image container with a touch-to-pay prompt, a click on the card passes the
 * bound order to onItemClicked, and unbind drops that listener.
 */
package com.app.features.orders.views

import android.view.View
import androidx.core.content.ContextCompat
import common.formatPrice
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppOrderSummary
import com.app.features.orders.R
import com.app.features.orders.databinding.OrderItemViewBinding
import com.dalderel.magentocore.CategorySection
import app.common.CancelStatus
import app.common.DateFormats.dayDateFormat as dayOfWeekNameAndMonthName
import app.common.DateFormats.shortDayFormatB
import app.common.DateFormats.shortMonthDayYearIso
import app.common.DateFormats.timeFormat
import app.common.DateFormats.utcDateFormatToLocalDayName
import dates.formatDeliveryWindow
import androidx.core.content.ContextCompat.getDrawable as drawable
import app.ui.util.AppUiHelpers.formatDecimal
import app.order.OrderItemProperties

@EpoxyModelClass
abstract class OrderItem : ViewBindingEpoxyModelWithHolder<OrderItemViewBinding>() {

    /**
     * DoNotHash excludes this callback from equals and hashCode, so among the attributes only
     * order decides whether Epoxy sees the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClicked: (AppOrderSummary) -> Unit

    /**
     * Lateinit, so it must be set before bind. Because it is hashed, a different summary makes
     * Epoxy rebind the card.
     */
    @EpoxyAttribute
    lateinit var order: AppOrderSummary


    override fun OrderItemViewBinding.bind() {
        // Context and resources come from the bound root view, so strings, colours and drawables
        // follow that view's configuration.
        val context = root.context
        val resources = context.resources

        orderNumber.text = resources.getString(R.string.order_number, order.orderNumber)

        total.text = resources.formatPrice(order.orderTotal)

        // Each branch returns the complete display values for one status. The else branch covers
        // every status not listed above.
        val properties: OrderItemProperties = when (order.orderStatus) {
            CancelStatus.ORDER_PLACED -> {
                val orderDate = order.orderDate
                val count = order.itemsCount
                // Only this branch tolerates a missing expected delivery date: deliveryDate?.let
                // yields null delivery text instead of throwing.
                val deliveryDate = order.expectedDeliveryDate

                val quantity: String = resources.getString(R.string.n_products, count.toString())
                val price: String =
                    resources.getString(R.string.n_amount, formatDecimal(order.orderTotal))

                // Every branch builds the status text the same way, by formatting the order date
                // with utcDateFormatToLocalDayName.
                val status: String = utcDateFormatToLocalDayName.format(orderDate)
                val deliveryDateText: String? = deliveryDate?.let {
                    dayOfWeekNameAndMonthName.format(deliveryDate)
                }

                // Waiting-for-payment styling, using the dark grey text colour, the grey card
                // drawables and the status_date title.
                OrderItemProperties(
                    R.string.waiting_for_payment, R.color.dark_grey_text,
                    R.drawable.rounded_top_grey_card_bg, R.drawable.rounded_card_bg,
                    quantity, price, R.string.status_date, status, deliveryDateText
                )
            }
            CancelStatus.PAYMENT_FAILED -> {
                val orderDate = order.orderDate
                // The !! makes a non-null expected delivery date a precondition for this status. A
                // null value throws NullPointerException during bind.
                val deliveryDate = order.expectedDeliveryDate!!
                val fromInterval = order.expectedDeliveryIntervalFrom
                val toInterval = order.expectedDeliveryIntervalTo
                val count = order.itemsCount
                val orderType = order.orderType
                val quantity: String = resources.getString(R.string.n_products, count.toString())
                val price: String =
                    resources.getString(R.string.n_amount, formatDecimal(order.orderTotal))

                val status: String = utcDateFormatToLocalDayName.format(orderDate)
                // As an expression with no else, this when compiles only if these entries cover
                // every CategorySection value.
                val deliveryDateText: String? = when (orderType) {
                    CategorySection.Electronics, CategorySection.Clothing -> {
                        formatDeliveryWindow(orderDate)
                    }
                    CategorySection.NonElectronics -> {
                        // The time range needs both interval ends. With both set, the text reads
                        // "<short day> . <from time> - <to time>". If either is null, it falls
                        // back to the short day alone.
                        if (fromInterval != null && toInterval != null) {
                            "${shortDayFormatB.format(deliveryDate)} . ${timeFormat.format(fromInterval)} - ${
                                timeFormat.format(
                                    toInterval
                                )
                            }"
                        } else {
                            shortDayFormatB.format(deliveryDate)
                        }
                    }
                }

                // Payment-failed styling. Only this status later reveals the touch-to-pay
                // container.
                OrderItemProperties(
                    R.string.payment_failed, R.color.payment_failed,
                    R.drawable.rounded_top_payment_failed, R.drawable.rounded_payment_success,
                    quantity, price, R.string.status_date, status, deliveryDateText
                )
            }
            CancelStatus.ON_THE_WAY -> {
                val orderDate = order.orderDate
                val deliveryDate = order.expectedDeliveryDate!!
                val fromInterval = order.expectedDeliveryIntervalFrom
                val toInterval = order.expectedDeliveryIntervalTo
                val count = order.itemsCount
                val orderType = order.orderType
                val quantity: String = resources.getString(R.string.n_products, count.toString())
                val price: String =
                    resources.getString(R.string.n_amount, formatDecimal(order.orderTotal))

                val status: String = utcDateFormatToLocalDayName.format(orderDate)
                // Same delivery-text rules as PAYMENT_FAILED. Only the resources passed to
                // OrderItemProperties below differ.
                val deliveryDateText: String? = when (orderType) {
                    CategorySection.Electronics, CategorySection.Clothing -> {
                        formatDeliveryWindow(orderDate)
                    }
                    CategorySection.NonElectronics -> {
                        if (fromInterval != null && toInterval != null) {
                            "${shortDayFormatB.format(deliveryDate)} . ${timeFormat.format(fromInterval)} - ${
                                timeFormat.format(
                                    toInterval
                                )
                            }"
                        } else {
                            shortDayFormatB.format(deliveryDate)
                        }
                    }
                }

                // Pickup-arranged label, paired with the orders_completed colour and the
                // delivery-success drawables.
                OrderItemProperties(
                    R.string.pickup_arranged, R.color.orders_completed,
                    R.drawable.rounded_top_card_bg, R.drawable.rounded_delivery_success,
                    quantity, price, R.string.status_date, status, deliveryDateText
                )
            }
            CancelStatus.DELIVERED -> {
                val orderDate = order.orderDate
                // Delivered orders ignore orderType and the interval fields. The expected delivery
                // date must still be non-null and is shown in the shortMonthDayYearIso format.
                val deliveryDate = order.expectedDeliveryDate!!
                val count = order.itemsCount

                val quantity: String = resources.getString(R.string.n_products, count.toString())
                val price: String =
                    resources.getString(R.string.n_amount, formatDecimal(order.orderTotal))

                val status: String = utcDateFormatToLocalDayName.format(orderDate)
                val deliveryDateText: String? = shortMonthDayYearIso.format(deliveryDate)

                // Only this branch passes delivery_date instead of status_date as the title
                // resource.
                OrderItemProperties(
                    R.string.orders_completed, R.color.orders_completed,
                    R.drawable.rounded_top_return_completed_card_bg, R.drawable.rounded_return_completed_bg,
                    quantity, price, R.string.delivery_date, status, deliveryDateText
                )
            }
            else -> {
                // Every remaining status lands here. It shares the non-null delivery date
                // requirement and the NonElectronics interval rule, and is shown with the
                // in_transit label.
                val orderDate = order.orderDate
                val deliveryDate = order.expectedDeliveryDate!!
                val fromInterval = order.expectedDeliveryIntervalFrom
                val toInterval = order.expectedDeliveryIntervalTo
                val count = order.itemsCount
                val orderType = order.orderType
                val quantity: String = resources.getString(R.string.n_products, count.toString())
                val price: String =
                    resources.getString(R.string.n_amount, formatDecimal(order.orderTotal))

                val status: String = utcDateFormatToLocalDayName.format(orderDate)
                val deliveryDateText: String? = when (orderType) {
                    CategorySection.Electronics, CategorySection.Clothing -> {
                        formatDeliveryWindow(orderDate)
                    }
                    CategorySection.NonElectronics -> {
                        if (fromInterval != null && toInterval != null) {
                            "${shortDayFormatB.format(deliveryDate)} . ${timeFormat.format(fromInterval)} - ${
                                timeFormat.format(
                                    toInterval
                                )
                            }"
                        } else {
                            shortDayFormatB.format(deliveryDate)
                        }
                    }
                }

                OrderItemProperties(
                    R.string.in_transit, R.color.gender_purple,
                    R.drawable.rounded_top_canceled_card_bg, R.drawable.rounded_shipping_card_bg, quantity,
                    price, R.string.status_date, status, deliveryDateText
                )
            }
        }


        // The colour resource is resolved to a colour int first, because setTextColor takes a
        // colour value, not a resource ID.
        val topSectionTextColor: Int = ContextCompat.getColor(context, properties.textColor)
        date.setTextColor(topSectionTextColor)
        actionContainer.setBackgroundResource(properties.backgroundDrawable)
        // The date view shows the status label, with the status-specific drawable placed before
        // the text.
        val statusText: String = context.getString(properties.statusText)
        date.text = statusText
        // A relative start drawable, so it sits left of the text in LTR layouts and right of it in
        // RTL. The drawable keeps its intrinsic bounds.
        date.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable(date.context, properties.startDrawable),
            null,
            null,
            null
        )

        // Visibility is set in both branches because recycled views keep the previous card's
        // state. Without GONE, a payment prompt could stay on another order's card.
        if (order.orderStatus == CancelStatus.PAYMENT_FAILED) {
            with(imageContainer) {
                visibility = View.VISIBLE
                price.text = context.getString(R.string.touch_to_pay)
            }
        } else {
            imageContainer.visibility = View.GONE
        }

        itemsTitle.text = context.getString(R.string.order_number_2)
        // The remaining views are filled from properties: productName gets the title resource,
        // status the formatted order date, and quantity the delivery text.
        productName.text = root.resources.getString(properties.deliveryTitle)
        status.text = properties.orderPlacedDateText
        quantity.text = properties.deliveryDateText

        // The listener captures this model's order, so a click reports the summary that was bound
        // at that time.
        root.setOnClickListener { onItemClicked(order) }
    }


    /**
     * Clearing the listener lets a recycled view drop the lambda and the order it captured.
     */
    override fun OrderItemViewBinding.unbind() {
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.order_item_view
}
