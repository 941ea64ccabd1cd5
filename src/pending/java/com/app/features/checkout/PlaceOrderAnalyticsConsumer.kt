/*
 * Takes the placed orders, records a place_order analytics event through the view with from set to
 * android, then reports OnOrderPlacedSuccessfully with the orders and the Submitting state's
 * requiresPayment and isRedirect flags.
 */
package com.app.features.checkout

import app.analytics.AnalyticsTracker2
import io.reactivex.rxjava3.functions.Consumer as Consumer2

class PlaceOrderAnalyticsConsumer(val checkout: CheckoutViewModel, val state: CheckoutState): Consumer2<Any?> {
    override fun accept(o: Any?) {
        val data = o as List<OrderEntity>

        (checkout.view as AnalyticsTracker2).trackerEvent("place_order") {
            putString("from", "android")
        }

        checkout.handleEvent(CheckoutEvent.OnOrderPlacedSuccessfully(data, (state as CheckoutState.Submitting).requiresPayment, (state as CheckoutState.Submitting).isRedirect))
    }
}
