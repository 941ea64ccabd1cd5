/*
 * Binds the e-wallet phone number field. The full bind writes the number and installs one
 * ContactFieldTextWatcher. The diff bind rewrites and validates the field only when the model's
 * number differs from the text shown.
 */
package com.app.features.checkout.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModel
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.checkout.R
import com.app.features.checkout.databinding.ItemCheckoutWalletPhoneNumberBinding
import app.checkout.delivery.ContactFieldTextWatcher

@EpoxyModelClass
open class CheckoutWalletPhoneNumberEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemCheckoutWalletPhoneNumberBinding>() {
  override fun getDefaultLayout(): Int = R.layout.item_checkout_wallet_phone_number

  @EpoxyAttribute
  var phoneNumber: String = ""

  @EpoxyAttribute
  lateinit var onEWalletPhoneNumberChangeListener: (String) -> Unit

  override fun ItemCheckoutWalletPhoneNumberBinding.bind() {
    secondaryField.apply {
      setText(phoneNumber)
      // Watchers tracked in textWatchers are removed first, so rebinding does not stack watchers
      // on the edit text.
      textWatchers.forEach { editText.removeTextChangedListener(it) }
      textWatchers.clear()
      val watcher = ContactFieldTextWatcher(3, this, this@CheckoutWalletPhoneNumberEpoxyModel)
      editText.addTextChangedListener(watcher)
      textWatchers.add(watcher)
    }
  }

  override fun ItemCheckoutWalletPhoneNumberBinding.bind(previouslyBoundModel: EpoxyModel<*>) {
    // Returning when the field already shows phoneNumber keeps the text the user is typing from
    // being rewritten.
    if (phoneNumber == secondaryField.getText().toString())
      return

    secondaryField.setText(phoneNumber)

    when {
      phoneNumber.isEmpty() -> {
        secondaryField.setError(R.string.required_field_error_message)
      }
      // matches requires the whole string to fit, so only 11 digits starting with 01 pass. For
      // example, "01234567890" clears the error and "0123" shows the invalid message.
      !phoneNumber.matches("^(01)[0-9]{9}".toRegex()) -> {
        secondaryField.setError(R.string.error_mobile_invalid_msg)
      }
      else -> {
        secondaryField.clearError()
      }
    }
  }
}
