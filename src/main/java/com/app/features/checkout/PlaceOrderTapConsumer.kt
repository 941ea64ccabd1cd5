/*
 * Takes a Disposable and passes OnPlaceOrderClicked to the checkout view model's handleEvent, just
 * as the click and retry consumers do.
 */
package com.app.features.checkout

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class PlaceOrderTapConsumer(val checkout: CheckoutViewModel): Consumer<Any?> {
    override fun accept(it: Any?) {
        it as Disposable

        checkout.handleEvent(CheckoutEvent.OnPlaceOrderClicked)
    }
}
