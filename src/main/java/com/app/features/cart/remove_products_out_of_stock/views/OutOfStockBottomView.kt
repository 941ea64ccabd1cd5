/*
 * Epoxy model for the footer of the out-of-stock screen: it passes taps on the action button and
 * on the message text to two callbacks set by the caller. Both lambdas are lateinit, so they must
 * be set before a click reaches them.
 */
package com.app.features.cart.remove_products_out_of_stock.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.cart.R
import com.app.cart.databinding.OutOfStockBottomViewBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class OutOfStockBottomView : ViewBindingEpoxyModelWithHolder<OutOfStockBottomViewBinding>() {
    @EpoxyAttribute
    lateinit var onContinueShoppingCLicked: () -> Unit
    @EpoxyAttribute
    lateinit var onDeleteProductsCLicked: () -> Unit
    public override fun getDefaultLayout(): Int = R.layout.out_of_stock_bottom_view

    override fun OutOfStockBottomViewBinding.bind() {
        actionButton.setOnClickListener {
            onDeleteProductsCLicked()
        }
        messageText.setOnClickListener {
            onContinueShoppingCLicked()
        }
    }

    /**
     * Clearing both listeners stops a recycled view from calling this model's callbacks.
     */
    override fun OutOfStockBottomViewBinding.unbind() {
        actionButton.setOnClickListener(null)
        messageText.setOnClickListener(null)
    }
}
