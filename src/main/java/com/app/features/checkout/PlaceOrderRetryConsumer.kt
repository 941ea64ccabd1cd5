/*
 * Takes a Disposable and sends OnPlaceOrderClicked, so a retry goes through the same event
 * handling as the first place-order attempt.
 */
package com.app.features.checkout

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class PlaceOrderRetryConsumer(val checkout: CheckoutViewModel): Consumer<Any?> {
    override fun accept(it: Any?) {
        it as Disposable
        checkout.handleEvent(CheckoutEvent.OnPlaceOrderClicked)
    }
}
