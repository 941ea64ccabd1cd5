/*
 * Hosts a Compose view and, on every bind, passes the applicable vouchers, the loading flag and
 * the add-voucher and promo-code callbacks into VoucherSection.
 */
package com.app.features.checkout.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.collections.view.ListMarker
import app.pricing.VoucherOption
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.checkout.R
import com.app.features.checkout.databinding.ItemCheckoutVoucherLayoutBinding

@EpoxyModelClass
open class CheckoutVoucherEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemCheckoutVoucherLayoutBinding>() {

  override fun getDefaultLayout(): Int = R.layout.item_checkout_voucher_layout

  @EpoxyAttribute
  lateinit var onAddVoucherClicked: () -> Unit

  @EpoxyAttribute
  lateinit var onApplyPromoCodeClicked: (String) -> Unit

  /**
   * This is lateinit, so it must be set before bind, because the content lambda reads it when the
   * composition runs.
   */
  @EpoxyAttribute
  open lateinit var applicableVouchers: ListMarker<VoucherOption>

  @EpoxyAttribute
  open var isLoading: Boolean = false

  override fun ItemCheckoutVoucherLayoutBinding.bind() {
    composeView.setContent {
      VoucherSection(applicableVouchers, isLoading, onAddVoucherClicked, onApplyPromoCodeClicked)
    }
  }
}
