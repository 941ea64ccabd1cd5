/*
 * Takes a Disposable and hands the checkout view model an OnPlaceOrderClicked event, the same
 * event the other place-order consumers send.
 */
package com.app.features.checkout

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class PlaceOrderClickConsumer(val checkout: CheckoutViewModel): Consumer<Any?> {
    override fun accept(t: Any?) {
        val view = t as Disposable

        checkout.handleEvent(CheckoutEvent.OnPlaceOrderClicked)
    }
}
