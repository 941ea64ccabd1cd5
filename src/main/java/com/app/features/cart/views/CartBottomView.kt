/*
 * Epoxy model for the cart footer: it shows the subtotal as a currency string, plus a checkout
 * button whose loading state and click callback come from attributes.
 */
package com.app.features.cart.views

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.cart.R
import com.app.cart.databinding.CartBottomViewBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import app.ui.util.AppUiHelpers

@EpoxyModelClass
abstract class CartBottomView : ViewBindingEpoxyModelWithHolder<CartBottomViewBinding>() {
    public override fun getDefaultLayout(): Int = R.layout.cart_bottom_view
    @EpoxyAttribute
    lateinit var onProceedToCheckoutCLicked: () -> Unit
    @EpoxyAttribute
    var subTotal: Double = 0.0
    @EpoxyAttribute
    var loading: Boolean = false

    override fun CartBottomViewBinding.bind() {
        // Both branches call the button so that a recycled view does not keep an earlier model's
        // loading state.
        if (loading) {
            checkoutButton.showLoading()
        } else {
            checkoutButton.hideLoading()
        }
        priceText.text = root.context.getString(R.string.application_currency, AppUiHelpers.formatDecimal(subTotal))
        checkoutButton.setOnClickListener {
            onProceedToCheckoutCLicked.invoke()
        }
    }

    override fun CartBottomViewBinding.unbind() {
        // Clearing the listener keeps a recycled view from calling this model's callback.
        checkoutButton.setOnClickListener(null)
    }
}
