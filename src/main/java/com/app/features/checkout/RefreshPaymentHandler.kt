/*
 * Rx consumer that takes a Disposable, as a subscription callback receives, and dispatches
 * OnRefreshPaymentMethod.
 */
package com.app.features.checkout

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class RefreshPaymentHandler(private val dispatcher: CheckoutViewModel) : Consumer<Any> {
    override fun accept(event: Any) {
        // The cast only checks the type; a non-Disposable throws ClassCastException.
        event as Disposable
        dispatcher.dispatch(CheckoutEvent.OnRefreshPaymentMethod)
    }
}
