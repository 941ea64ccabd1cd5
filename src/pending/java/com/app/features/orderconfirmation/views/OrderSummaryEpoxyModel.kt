/*
 * Fills the order summary card on the order confirmation screen from one order's details. Epoxy
 * sets mode and orderDetails on the generated model before bind runs. bind then writes the title,
 * item count, order number, delivery date and time window, payment method, delivery fee, loyalty
 * points, totals and a Compose savings label. The optional rows are shown or hidden in both
 * branches of their checks, so a recycled view does not keep another order's visibility. Prices go
 * through the private formatPrice helper.
 */
package com.app.features.orderconfirmation.views

import android.annotation.SuppressLint
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.enums.OrderConfirmationMode
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppOrderDetails
import com.app.features.orders.R
import com.app.features.orders.databinding.OrderSummaryLayoutBinding
import com.dalderel.magentocore.CategorySection
import dates.DateFormatter
import prices.PriceFormatter

@EpoxyModelClass
abstract class OrderSummaryEpoxyModel : ViewBindingEpoxyModelWithHolder<OrderSummaryLayoutBinding>() {


    /**
     * Selects which total block bind shows. Because it is lateinit, it must be set before the
     * model is bound, or reading it throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var mode: OrderConfirmationMode


    /**
     * Source of every value bind writes, with the same rule as mode: it must be set before bind.
     */
    @EpoxyAttribute
    lateinit var orderDetails: AppOrderDetails


    @SuppressLint("SetTextI18n")
    override fun OrderSummaryLayoutBinding.bind() {


        // Only the NonElectronics order type switches the title and subtitle to the list
        // substitution strings; any other CategorySection gets the cart strings.
        val isNonElectronics = orderDetails.orderType == CategorySection.NonElectronics

        tvTitle.applyStyle(
            titleStringResource = if (isNonElectronics) R.string.list_substitution_title else R.string.
            cart_title,
            subTitleStringResource = if (isNonElectronics) R.string.list_substitution_sub_title else R.string.
            cart_title_items,
            subTitleColorRes = R.color.red
        )



        // The product count is passed as a string argument to the format resource; an empty
        // products list shows 0.
        tvItemCount.text = root.resources.getString(R.string.cart_items_count_format, orderDetails.products.size.toString())
        tvOrderNumber.text = orderDetails.orderNumber


        // Builds the delivery line from the expected date plus an optional time window: the
        // formatted date, then a space, then for example ", from - to" when an interval start
        // exists.
        tvExpectedDelivery.text = orderDetails.expectedDeliveryDate.let {
                date ->
            val expectedDeliveryFormatted = if (DateUtils.isToday(date.time)) {
                tvExpectedDelivery.context.getString(
                    R.string.string_today,
                    DateFormatter.format(date, "MMM dd")
                )
            } else {
                DateFormatter.format(
                    date,
                    "EEE, MMM dd"
                )
            }

            // Stays empty when there is no interval start, so only the date part is shown.
            var timeInterval = ""

            // The end time is force-unwrapped, so a non-null interval start requires a non-null
            // interval end.
            if (orderDetails.expectedDeliveryIntervalFrom != null) {
                timeInterval =
                    ", ${orderDetails.expectedDeliveryIntervalFrom?.let { DateFormatter.formatTime(it) }} - " + DateFormatter.formatTime(
                        orderDetails.expectedDeliveryIntervalTo!!
                    )

            }
            "$expectedDeliveryFormatted $timeInterval"
        }


        tvPaymentMethod.text = orderDetails.paymentMethodName


        // Setting shipping
        val shippingValue = orderDetails.orderTotal.shippingFeesTotal
        // A fee of exactly zero shows the Free string instead of a formatted price.
        if (shippingValue == 0.00) {
            tvDeliveryFeesValue.text = tvDeliveryFeesValue.resources.getString(R.string.Free)
        } else {
            tvDeliveryFeesValue.formatPrice(orderDetails.orderTotal.shippingFeesTotal.toString())
        }


        // The label embeds the consumed point count, and the value shows the points' money value
        // prefixed with a minus sign; both views are hidden when no points were used.
        if (orderDetails.consumedLoyaltyPoints > 0) {
            loyalityPointsTv.visible(true)
            loyalityPointsTvValue.visible(true)
            // Setting loyalty points if they exist
            loyalityPointsTv.text = loyalityPointsTv.context.getString(
        R.string.used_loyalty_points , orderDetails.consumedLoyaltyPoints.toString())
            loyalityPointsTvValue.text =  "-" + root.context.getString(
                R.string.string_sar_format, PriceFormatter.format(orderDetails.consumedLoyaltyPointsValue))

        }else{
            loyalityPointsTv.visible(false)
            loyalityPointsTvValue.visible(false)
        }


        // Setting total
        when (mode) {
            // Hides the original, added and removed breakdown, and shows the grand total under the
            // plain order total label.
            OrderConfirmationMode.NORMAL -> {
                oldTotalLabel.visible(false)
                oldTotalValue.visible(false)
                addedTotalLabel.visible(false)
                addedTotalValue.visible(false)
                removedTotalLabel.visible(false)
                removedTotalValue.visible(false)
                tvOrderTotalLabel.setText(R.string.order_total)
                tvOrderTotalValue.formatPrice(orderDetails.orderTotal.grandTotal.toString())
            }


            OrderConfirmationMode.REPLACEMENT_AMENDMENT -> {


                oldTotalLabel.visible(true)
                oldTotalValue.visible(true)
                addedTotalLabel.visible(true)
                addedTotalValue.visible(true)
                removedTotalLabel.visible(true)
                removedTotalValue.visible(true)


                tvOrderTotalLabel.setText(R.string.updated_order_total)
                // Amendment mode requires substitutionPaymentSummary to be non-null. Its original,
                // added and removed totals fill the breakdown rows, and the updated total fills
                // the main total slot.
                orderDetails.substitutionPaymentSummary!!.apply {
                    oldTotalValue.formatPrice(originalTotal.toString())
                    addedTotalValue.formatPrice(addedTotal.toString())
                    removedTotalValue.formatPrice(removedTotal.toString())
                    tvOrderTotalValue.formatPrice(updatedTotal.toString())
                }
            }
        }


        //if discount is more than 0 then we should
        // show you saved amounts
        val totalDiscountAmount = (
                orderDetails.orderTotal.discountsTotal
                ) + (orderDetails.consumedLoyaltyPointsValue)

        // Savings combine order discounts with the money value of consumed loyalty points. For
        // example, a 10.0 discount plus a 5.0 points value gives 15.0 and shows the label, while a
        // sum of 0.0 or less hides it with GONE so it takes no space.
        if (totalDiscountAmount > 0.0) {
            youSavedLabel.apply {
                visibility = View.VISIBLE
                // setContent replaces the composed content on each bind, so the label always
                // reflects this order's totalDiscountAmount.
                setContent {
                    SavedAmountContent(
                        totalDiscountAmount = totalDiscountAmount
                    )
                }
            }
        } else {
            youSavedLabel.visibility = View.GONE
        }
    }

    override fun getDefaultLayout(): Int = R.layout.order_summary_layout

    /**
     * Extension function to format prices consistently with the currency format string
     */
    private fun TextView.formatPrice(value: String) {
        text = context.getString(
            R.string.string_sar_format,
            PriceFormatter.format(value.toDouble())
        )
    }
}
