/*
 * Binds the read-only shipping summary. The shipping type's enum name, the method title and the
 * address string fill three texts, and a tap on the second text calls onEditShippingClicked. The
 * four lateinit fields are read in bind and must be set before it runs, and unbind clears the
 * click listener.
 */
package com.app.features.checkout.epoxy

import com.app.core.enums.ShippingType
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppAvailableDeliveryMethod
import com.app.features.checkout.R
import com.app.features.checkout.databinding.ItemCheckoutShippingSummaryLayoutBinding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

abstract class CheckoutShippingSummaryEpoxyModel :
  ViewBindingEpoxyModelWithHolder<ItemCheckoutShippingSummaryLayoutBinding>() {

  companion object {
    private val phoneNumberFormatter: DecimalFormat =
      DecimalFormat("000,000,000,00", DecimalFormatSymbols(Locale.ENGLISH).apply {
        decimalSeparator = '.'
        groupingSeparator = ','
      })
  }

  lateinit var shippingType: ShippingType
  lateinit var deliveryMethod: AppAvailableDeliveryMethod
  lateinit var deliveryAddress: String
  lateinit var onEditShippingClicked: () -> Unit

  override fun getDefaultLayout(): Int = R.layout.item_checkout_shipping_summary_layout

  override fun ItemCheckoutShippingSummaryLayoutBinding.bind() { val binding = this
    // name gives the enum constant as declared in code, not a localized label.
    binding.thirdText.text = shippingType.name
    binding.fourthText.text = deliveryMethod.methodTitle
    binding.firstText.text = deliveryAddress
    binding.secondText.setOnClickListener {
      onEditShippingClicked()
    }
  }

  override fun ItemCheckoutShippingSummaryLayoutBinding.unbind() { val binding = this
    binding.secondText.setOnClickListener(null)
  }
}
