/*
 * Fills the checkout price summary from one CartPriceDetails: delivery, tax, discount, shipping,
 * grand total, loyalty redemption and promo rows, plus a Compose savings banner. Each block sets
 * visibility on both of its branches, so a recycled view never shows a row left from earlier data.
 * The two item-type flags gate the tax and discount rows before their amounts are read.
 * cartPriceDetails is read directly, so it must be set before binding.
 */
package com.app.features.checkout.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import androidx.core.view.isVisible
import app.checkout.delivery.CartPriceContent
import app.response.CartPriceDetails
import app.ui.util.AppUiHelpers
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.checkout.R
import com.app.features.checkout.databinding.CheckoutSummaryBinding

@EpoxyModelClass
open class CheckoutPaymentSummaryEpoxyModel :
  ViewBindingEpoxyModelWithHolder<CheckoutSummaryBinding>() {

  @EpoxyAttribute
  open var isLoading: Boolean = false
  @EpoxyAttribute
  lateinit var cartPriceDetails: CartPriceDetails
  @EpoxyAttribute
  open var hasNonGroceryItems: Boolean = false
  @EpoxyAttribute
  open var hasGroceryItems: Boolean = false

  override fun getDefaultLayout(): Int = R.layout.checkout_summary

  override fun CheckoutSummaryBinding.bind() { val binding = this

    // Delivery
    val deliveryCharge = binding.deliveryLabel.context.getString(R.string.core_currency,
      AppUiHelpers.formatDecimal(cartPriceDetails.deliveryCharge))
    binding.deliveryValue.text = deliveryCharge

    // Tax
    var nonGroceryAmount = cartPriceDetails.nonGroceryAmount

    // The tax row has three outcomes. It is hidden when there are no non-grocery items or the
    // amount is null. It shows "not applicable" for exactly 0.0. Otherwise it shows the amount in
    // the core_currency format, for example 12.5 passed through formatDecimal.
    if (!hasNonGroceryItems) {
      binding.taxLabel.isVisible = false
      binding.taxValue.isVisible = false
    } else {
      if (nonGroceryAmount == null) {
        binding.taxLabel.isVisible = false
        binding.taxValue.isVisible = false
      } else {
        if (nonGroceryAmount == 0.0) {
          binding.taxLabel.isVisible = true
          binding.taxValue.isVisible = true
          binding.taxValue.text = binding.taxValue.resources.getString(R.string.core_not_applicable)
        } else {
          binding.taxLabel.isVisible = true
          binding.taxValue.isVisible = true
          val tax = binding.deliveryLabel.context.getString(R.string.core_currency,
            AppUiHelpers.formatDecimal(cartPriceDetails.nonGroceryAmount!!))
          binding.taxValue.text = tax
        }
      }
    }

    // Discount
    val groceryAmount = cartPriceDetails.groceryAmount

    // The discount row follows the tax logic, using hasGroceryItems and groceryAmount: it is
    // hidden, shows "not applicable" at 0.0, or shows the formatted amount.
    if (!hasGroceryItems) {
      binding.discountLabel.isVisible = false
      binding.discountValue.isVisible = false
    } else {
      if (groceryAmount == null) {
        binding.discountLabel.isVisible = false
        binding.discountValue.isVisible = false
      } else {
        if (groceryAmount == 0.0) {
          binding.discountLabel.isVisible = true
          binding.discountValue.isVisible = true
          binding.discountValue.text = binding.discountValue.resources.getString(R.string.core_not_applicable)
        } else {
          binding.discountLabel.isVisible = true
          binding.discountValue.isVisible = true
          val discount = binding.deliveryLabel.context.getString(R.string.core_currency,
            AppUiHelpers.formatDecimal(cartPriceDetails.groceryAmount!!))
          binding.discountValue.text = discount
        }
      }
    }

    // Shipping
    val shippingCharge = cartPriceDetails.shippingCharge
    // Zero or negative shipping hides the row; a positive value is shown through
    // core_minus_currency.
    if (shippingCharge <= 0) {
      binding.shippingLabel.isVisible = false
      binding.shippingValue.isVisible = false
    } else {
      binding.shippingLabel.isVisible = true
      binding.shippingValue.isVisible = true
      val shipping = binding.deliveryLabel.context.getString(R.string.core_minus_currency,
        AppUiHelpers.formatDecimal(cartPriceDetails.shippingCharge))
      binding.shippingValue.text = shipping
    }

    // Grand Total
    val grandTotal = cartPriceDetails.grandTotal
    // When the total is not positive, grandTotalValue is hidden and the label reads "not
    // applicable"; otherwise the formatted total is written to grandTotalLabel.
    if (grandTotal <= 0) {
      binding.grandTotalValue.isVisible = false
      binding.grandTotalLabel.text = binding.grandTotalLabel.resources.getString(R.string.core_not_applicable)
    } else {
      binding.grandTotalValue.isVisible = true
      binding.grandTotalLabel.text = AppUiHelpers.formatDecimal(cartPriceDetails.grandTotal)

    }

    //Loyalty Redemption
    val loyaltyPoints = cartPriceDetails.loyaltyPoints
    // The redemption row uses the subtotal views. The label carries loyaltyPoints through
    // toString(), so 250.0 appears as "250.0", and the value shows loyaltyDiscount as a
    // minus-prefixed currency amount.
    if (loyaltyPoints > 0.0) {
      binding.subtotalValue.isVisible = true
      binding.subtotalLabel.isVisible = true
      binding.subtotalLabel.text = binding.subtotalLabel.context.getString(R.string.checkout_loyalty_redemption,
        loyaltyPoints.toString())
      val loyaltyDiscountPercent = cartPriceDetails.loyaltyDiscount
      val otpRedemptionStringFormat = "-" + binding.root.context.getString(R.string.core_currency,
        AppUiHelpers.formatDecimal(loyaltyDiscountPercent))
      binding.subtotalValue.text = otpRedemptionStringFormat
    } else {
      binding.subtotalValue.isVisible = false
      binding.subtotalLabel.isVisible = false
    }

    // Promo discount
    if (cartPriceDetails.promoDiscount > 0.0) {
      binding.totalLabel.isVisible = true
      binding.totalValue.isVisible = true
      binding.totalValue.text = "-" + binding.root.context.getString(R.string.core_currency,
        AppUiHelpers.formatDecimal(cartPriceDetails.promoDiscount))
    } else {
      binding.totalLabel.isVisible = false
      binding.totalValue.isVisible = false
    }

    // Compose View
    val savings = cartPriceDetails.shippingCharge + cartPriceDetails.loyaltyDiscount
    binding.composeView.apply {
      if (savings > 0.0) {
        isVisible = true
        setContent {
          CartPriceContent(savings)
        }
      } else {
        isVisible = false
      }
    }
  }
}
