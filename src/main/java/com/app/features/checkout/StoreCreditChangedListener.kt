/*
 * Given new cart prices after a store credit change, posts OnChangedStoreCreditSuccessfully to the
 * view model, then updates payment for those same prices.
 */
package com.app.features.checkout

import app.response.CartPriceDetails
import io.reactivex.rxjava3.functions.Consumer

class StoreCreditChangedListener(private val viewModel: CheckoutViewModel)
    : Consumer<CartPriceDetails> {
    override fun accept(priceDetails: CartPriceDetails) {
        viewModel.handleEvent(CheckoutEvent.OnChangedStoreCreditSuccessfully(priceDetails))
        updatePaymentForCartPrice(viewModel, priceDetails)
    }

}
