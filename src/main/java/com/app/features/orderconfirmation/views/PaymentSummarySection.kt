/*
 * Epoxy model that fills the payment breakdown from an order: subtotal with tax, shipping,
 * optional deduction rows for loyalty points, promo code and store credit, the grand total and the
 * payment method name. Each optional label and value pair is shown or hidden together on every
 * bind, so recycled views never carry a row from another order. Deductions are prefixed with a
 * minus sign and use the cart_item_price format.
 */
package com.app.features.orderconfirmation.views

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppOrderDetails
import com.app.features.orders.R
import com.app.features.orders.databinding.PaymentSummarySectionBinding
import common.formatPrice
import app.ui.util.AppUiHelpers

@EpoxyModelClass
abstract class PaymentSummarySection :
    ViewBindingEpoxyModelWithHolder<PaymentSummarySectionBinding>() {

    @EpoxyAttribute
    lateinit var order: AppOrderDetails

    @EpoxyAttribute
    lateinit var paymentMethodName: String

    @EpoxyAttribute
    lateinit var paymentMethod: String

    override fun PaymentSummarySectionBinding.bind() {
        val total = order.orderTotal

        // Shown amount is subtotal plus tax. For example, 100.0 + 14.0 is formatted as 114.0.
        ninthTextView.text = ninthTextView.context.resources.formatPrice(
            total.subTotal + total.totalTax,
        )

        tenthTextView.text = tenthTextView.context.resources.formatPrice(total.offeredPrice)
        sixthTextView.text = sixthTextView.context.resources.formatPrice(total.shippingFeesTotal)

        val points = order.consumedLoyaltyPoints
        // Only a strictly positive point count shows the loyalty rows; 0 hides both.
        if (points > 0L) {
            loyalityPointsTvValue.visibility = View.VISIBLE
            loyalityPointsTv.visibility = View.VISIBLE
            // The label shows the point count, while the value line shows the money value of those
            // points. For example, a value of 5.0 becomes "-" followed by the formatted 5.0.
            loyalityPointsTv.text = loyalityPointsTv.context.getString(
                R.string.loyalty_earned_message_single_param,
                order.consumedLoyaltyPoints.toString(),
            )
            loyalityPointsTvValue.text = "-" + loyalityPointsTvValue.context.getString(
                R.string.cart_item_price,
                AppUiHelpers.formatDecimal(order.consumedLoyaltyPointsValue),
            )
        } else {
            loyalityPointsTv.visibility = View.GONE
            loyalityPointsTvValue.visibility = View.GONE
        }

        val couponDiscount = order.promoCodeValue
        // Any non-null promo value shows the row, even 0.0. The label appends the promo label in
        // parentheses, for example "… ( SAVE10 )".
        if (couponDiscount != null) {
            promoCodeTvValue.visibility = View.VISIBLE
            promoCodeTv.visibility = View.VISIBLE
            promoCodeTv.text = promoCodeTv.context
                .getString(R.string.cart_coupon_discount) + " ( " + order.promoCodeLabel + " )"
            promoCodeTvValue.text = "-" + promoCodeTvValue.context.getString(
                R.string.cart_item_price,
                AppUiHelpers.formatDecimal(order.promoCodeValue!!),
            )
        } else {
            promoCodeTv.visibility = View.GONE
            promoCodeTvValue.visibility = View.GONE
        }

        // A null store credit counts as 0.0, so only a positive credit shows the row.
        val remaining = order.storeCredits ?: 0.0
        if (remaining > 0.0) {
            storeCreditTvValue.visibility = View.VISIBLE
            storeCreditTv.visibility = View.VISIBLE
            storeCreditTvValue.text = "-" + storeCreditTvValue.context.getString(
                R.string.cart_item_price,
                AppUiHelpers.formatDecimal(order.storeCredits!!),
            )
        } else {
            storeCreditTv.visibility = View.GONE
            storeCreditTvValue.visibility = View.GONE
        }

        val amount = total.grandTotal
        val res = root.resources
        // Only a grand total exactly equal to 0.0 shows the free text. Any other value, even
        // 0.001, goes through formatDecimal.
        tenthTextView.text = if (amount == 0.0) {
            res.getString(R.string.cart_item_price_free)
        } else {
            res.getString(
                R.string.cart_item_price,
                AppUiHelpers.formatDecimal(total.grandTotal),
            )
        }
        // The display name is shown as given, with no formatting.
        thirdTextView.text = paymentMethodName
    }

    override fun getDefaultLayout(): Int
        = R.layout.payment_summary_section
}
