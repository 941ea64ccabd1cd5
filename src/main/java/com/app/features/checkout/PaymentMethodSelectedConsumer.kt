/*
 * Takes cart price details and passes them to the checkout view model inside
 * OnPaymentMethodSelected.
 */
package com.app.features.checkout

import io.reactivex.rxjava3.functions.Consumer
import app.response.CartPriceDetails

class PaymentMethodSelectedConsumer(val checkout: CheckoutViewModel): Consumer<Any?> {
    override fun accept(t: Any?) {
        val it = t as CartPriceDetails
        checkout.handleEvent(CheckoutEvent.OnPaymentMethodSelected(it))
    }
}
