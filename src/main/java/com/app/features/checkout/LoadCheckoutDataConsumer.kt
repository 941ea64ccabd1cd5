/*
 * Takes a Disposable and tells the checkout view model, through StartLoadingCheckoutData, that
 * loading checkout data has started.
 */
package com.app.features.checkout

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadCheckoutDataConsumer(val checkout: CheckoutViewModel): Consumer<Any?> {
    override fun accept(it: Any?) {
        it as Disposable
        checkout.handleEvent(CheckoutEvent.StartLoadingCheckoutData)
    }
}
