/*
 * On a successful promo code result, sends the new cart prices to the view model and resets the
 * coupon state to PromoCodeState.Input. It then updates payment for those prices and starts a
 * fresh collection of the view model's cart source, handled through CheckoutEventHandler and
 * RefreshCartListener.
 */
package com.app.features.checkout

import app.checkout.nav.CheckoutEventHandler
import app.viewmodel.AppBaseViewModel.Companion.launchCollect
import listeners.RefreshCartListener
import app.response.CartPriceDetails
import io.reactivex.rxjava3.functions.Consumer

class PromoCodeAppliedListener(private val viewModel: CheckoutViewModel) : Consumer<CartPriceDetails> {
    override fun accept(cartDetails: CartPriceDetails) {
        viewModel.handleEvent(CheckoutEvent.OnPromoCodeAppliedSuccessfully(cartDetails))
        viewModel.couponState.value = PromoCodeState.Input
        updatePaymentForCartPrice(viewModel, cartDetails)

        viewModel.launchCollect(
          viewModel.cartSource(),
          CheckoutEventHandler(viewModel, 14),
          factory = RefreshCartListener(viewModel, 17))
    }

}
