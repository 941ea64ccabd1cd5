/*
 * Binds one delivery method as a checkable button. A method whose isEnabled is null counts as
 * enabled, while one set to false is greyed out and can never be checked. The button is also
 * disabled while isLoading, and a tap passes the method to itemSelectClickListener.
 */
package com.app.features.checkout.epoxy

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppAvailableDeliveryMethod
import com.app.features.checkout.R
import com.app.features.checkout.databinding.ShippingMethodLayoutBinding

abstract class CheckoutShippingMethodEpoxyModel :
  ViewBindingEpoxyModelWithHolder<ShippingMethodLayoutBinding>() {
  lateinit var method: AppAvailableDeliveryMethod
  lateinit var itemSelectClickListener: (AppAvailableDeliveryMethod) -> Unit
  open var isLoading: Boolean = false
  var selected: Boolean = false

  override fun getDefaultLayout(): Int = R.layout.shipping_method_layout

  override fun ShippingMethodLayoutBinding.bind() { val binding = this
    binding.button.apply {
      text = method.methodTitle
      // Elvis binds tighter than &&, so this reads as selected && (isEnabled ?: true): the button
      // is checked only when it is selected and not explicitly disabled.
      isChecked = selected && method.isEnabled ?: true
      setOnClickListener { itemSelectClickListener(method) }
      isEnabled = (method.isEnabled ?: true) && !isLoading
      // Only an explicit false picks the inactive colours; a null value falls through to the
      // primary colours.
      if (method.isEnabled == false) {
        buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.core_text_inactive))
        setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.core_text_inactive)))
      } else {
        buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.core_primary))
        setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.core_text_primary)))
      }
    }
  }

  override fun ShippingMethodLayoutBinding.unbind() { val binding = this
    binding.button.setOnClickListener(null)
  }
}
