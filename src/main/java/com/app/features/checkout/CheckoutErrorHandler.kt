/*
 * Rx error consumer: casts each error to Throwable and dispatches the ErrorInfo that ErrorReporter
 * yields as a failed checkout load.
 */
package com.app.features.checkout

import io.reactivex.rxjava3.functions.Consumer
import app.network.errors.ApolloErrorReporter as ErrorReporter

class CheckoutErrorHandler(private val dispatcher: CheckoutViewModel) : Consumer<Any> {
    override fun accept(error: Any) {
        // A non-Throwable value throws ClassCastException here.
        error as Throwable
        ErrorReporter(error) { errorInfo ->
            dispatcher.dispatch(CheckoutEvent.OnFailedToLoadCheckoutData(errorInfo))
        }
    }
}
