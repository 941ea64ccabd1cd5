package com.app.features.checkout

import io.reactivex.rxjava3.disposables.Disposable as ClickEvent
import io.reactivex.rxjava3.functions.Consumer as Consumer2

class RefreshPaymentHandler(private val dispatcher: CheckoutViewModel) : Consumer2<Any> {
    override fun accept(event: Any) {
        // Any payload other than a ClickEvent throws ClassCastException here, so nothing is
        // dispatched.
        event as ClickEvent
        dispatcher.dispatch(CheckoutEvent.OnRefreshPaymentMethod)
    }
}
