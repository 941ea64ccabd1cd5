package com.app.features.checkout.epoxy

import app.ui.compose.ComposeContentLambda
import app.collections.view.ListMarker
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.checkout.R
import com.app.features.checkout.databinding.ItemCheckoutVoucherLayoutBinding

open class CheckoutVoucherEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemCheckoutVoucherLayoutBinding>() {

  override fun getDefaultLayout(): Int = R.layout.item_checkout_voucher_layout

  lateinit var onAddVoucherClicked: () -> Unit

  lateinit var onApplyPromoCodeClicked: (String) -> Unit

  open lateinit var applicableVouchers: ListMarker

  open var isLoading: Boolean = false

  override fun ItemCheckoutVoucherLayoutBinding.bind() {
    // Each bind sets the ComposeView content again, so a recycled view does not keep the previous
    // item's composition.
    composeView.setContent {
      ComposeContentLambda()
    }
  }
}
