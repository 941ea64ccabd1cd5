package com.app.features.checkout

import io.reactivex.rxjava3.disposables.Disposable as ClickEvent
import io.reactivex.rxjava3.functions.Consumer as Consumer2

class PlaceOrderRetryConsumer(val checkout: CheckoutViewModel): Consumer2<Any?> {
    override fun accept(it: Any?) {
        it as ClickEvent
        // A retry sends the same event as the first place-order click.
        checkout.handleEvent(CheckoutEvent.OnPlaceOrderClicked)
    }
}
