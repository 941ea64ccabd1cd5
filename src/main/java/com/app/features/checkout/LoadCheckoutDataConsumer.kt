package com.app.features.checkout

import io.reactivex.rxjava3.disposables.Disposable as ClickEvent
import io.reactivex.rxjava3.functions.Consumer as Consumer2

class LoadCheckoutDataConsumer(val checkout: CheckoutViewModel): Consumer2<Any?> {
    override fun accept(it: Any?) {
        // The cast only asserts a ClickEvent; any other input throws, and the event is not read.
        it as ClickEvent
        checkout.handleEvent(CheckoutEvent.StartLoadingCheckoutData)
    }
}
