/*
 * Epoxy model for the bottom action bar of the out-of-stock list, driving a single action button
 * from two flags and one callback. Loading switches the button between its progress and button
 * states, and allItemsOutOfStock both dims it and blocks the proceed callback.
 */
package com.app.features.outofstockproducts.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.features.orders.R
import com.app.features.orders.databinding.OrderOutOfStockBottomViewBinding

@EpoxyModelClass
internal abstract class OutOfStockBottomView : ViewBindingEpoxyModelWithHolder<OrderOutOfStockBottomViewBinding>() {

  override fun getDefaultLayout(): Int = R.layout.order_out_of_stock_bottom_view

  /**
   * Must be set before bind, because a lateinit read on click throws if the controller never
   * assigned it.
   */
  @EpoxyAttribute lateinit var onProceedToCartCLicked: () -> Unit
  @EpoxyAttribute var allItemsOutOfStock: Boolean = false
  @EpoxyAttribute var loading: Boolean = false

  override fun OrderOutOfStockBottomViewBinding.bind() { val holder = this

    with(holder) {
      if (loading) actionButton.showProgress()
      else actionButton.showButton()

      // Dimming is only visual, and the button still receives clicks, so the check inside the
      // listener is what actually blocks proceeding.
      if (allItemsOutOfStock) actionButton.alpha = 0.7f
      else actionButton.alpha = 1f

      actionButton.setOnClickListener {
        // Checked at click time against the value bound most recently, so a tap when every item is
        // out of stock does nothing.
        if (!allItemsOutOfStock) {
          onProceedToCartCLicked.invoke()
        }
      }
    }
  }

  override fun OrderOutOfStockBottomViewBinding.unbind() { val holder = this
    with(holder) {
      // Clearing the listener on unbind keeps a recycled view from calling a callback captured by
      // an earlier model.
      actionButton.setOnClickListener(null)
    }
  }

}
