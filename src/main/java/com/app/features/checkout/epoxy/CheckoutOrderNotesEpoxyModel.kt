/*
 * Binds the order-notes section and its proceed button: canProceed sets whether the button is
 * enabled, isLoading switches between progress and normal states, and a tap passes the current
 * notes text to onProceedToPaymentClicked.
 */
package com.app.features.checkout.epoxy

import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.checkout.R
import com.app.features.checkout.databinding.ItemCheckoutOrderNotesBinding

open class CheckoutOrderNotesEpoxyModel :
  ViewBindingEpoxyModelWithHolder<ItemCheckoutOrderNotesBinding>() {
  open var isLoading: Boolean = false
  var canProceed: Boolean? = null
  lateinit var onProceedToPaymentClicked: (String?) -> Unit
  override fun getDefaultLayout(): Int = R.layout.item_checkout_order_notes

  override fun ItemCheckoutOrderNotesBinding.bind() { val binding = this
    binding.submitButton.apply {
      // canProceed must be set before bind; a null value makes the !! throw.
      isEnabled = canProceed!!
      if (isLoading) {
        showProgress()
      } else {
        showButton()
      }
      setOnClickListener {
        onProceedToPaymentClicked(binding.etNotes.text?.toString())
      }
    }
  }

  override fun ItemCheckoutOrderNotesBinding.unbind() { val binding = this
    binding.submitButton.setOnClickListener(null)
  }
}
