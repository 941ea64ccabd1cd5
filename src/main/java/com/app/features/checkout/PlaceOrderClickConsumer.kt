package com.app.features.checkout

import io.reactivex.rxjava3.disposables.Disposable as ClickEvent
import io.reactivex.rxjava3.functions.Consumer as Consumer2

class PlaceOrderClickConsumer(val checkout: CheckoutViewModel): Consumer2<Any?> {
    override fun accept(t: Any?) {
        // Must be a ClickEvent; it only triggers the place-order event.
        val view = t as ClickEvent

        checkout.handleEvent(CheckoutEvent.OnPlaceOrderClicked)
    }
}
