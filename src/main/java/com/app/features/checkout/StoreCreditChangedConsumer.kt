/*
 * Takes cart price details after a store credit change, reports OnChangedStoreCreditSuccessfully
 * with them, then passes them to updatePaymentForCartPrice.
 */
package com.app.features.checkout

import io.reactivex.rxjava3.functions.Consumer
import app.response.CartPriceDetails

class StoreCreditChangedConsumer(val checkout: CheckoutViewModel): Consumer<Any?> {
    override fun accept(t: Any?) {
        val it = t as CartPriceDetails
        checkout.handleEvent(CheckoutEvent.OnChangedStoreCreditSuccessfully(it))
        updatePaymentForCartPrice(checkout, it)
    }
}
