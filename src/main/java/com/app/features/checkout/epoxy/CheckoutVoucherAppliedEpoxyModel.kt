/*
 * Hosts a Compose view that shows the applied voucher's description, a delete action and the
 * loading state through VoucherAppliedContent.
 */
package com.app.features.checkout.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.checkout.delivery.VoucherAppliedContent
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.checkout.R
import com.app.features.checkout.databinding.ItemCheckoutVoucherAppliedBinding

@EpoxyModelClass
open class CheckoutVoucherAppliedEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemCheckoutVoucherAppliedBinding>() {

  override fun getDefaultLayout(): Int = R.layout.item_checkout_voucher_applied

  @EpoxyAttribute
  lateinit var onDeleteVoucherClicked: () -> Unit

  @EpoxyAttribute
  var voucherDescription: String? = null

  @EpoxyAttribute
  open var isLoading: Boolean = false

  override fun ItemCheckoutVoucherAppliedBinding.bind() {
    // Each bind replaces the composition with the current attributes, so nothing from an earlier
    // model stays on screen; a null description is shown as an empty string.
    composeView.setContent {
      VoucherAppliedContent(voucherDescription ?: "", onDeleteVoucherClicked, isLoading)
    }
  }
}
