/*
 * Consumer for a list of payment methods that logs a place_order analytics event with from set to
 * android. It then sends OnOrderPlacedSuccessfully to the view model, carrying the payment methods
 * and the grocery flags of the loaded checkout state.
 */
package com.app.features.checkout

import app.analytics.AnalyticsTracker
import android.os.Bundle
import io.reactivex.rxjava3.functions.Consumer as Consumer2

class OrderPlacedListener(
    val viewModel: CheckoutViewModel,
    val state: CheckoutState
) : Consumer2<List<AppPaymentMethod>> {

    override fun accept(paymentMethods: List<AppPaymentMethod>) {
        val tracker = viewModel.getView<AnalyticsTracker>()
        val bundle = Bundle()
        bundle.putString("from", "android")
        tracker.analytics.logEvent("place_order", bundle)
        // The cast runs after the event is logged, so a state other than CheckoutDataLoaded still
        // records place_order before the ClassCastException.
        val loaded = state as CheckoutState.CheckoutDataLoaded
        viewModel.handleEvent(
            CheckoutEvent.OnOrderPlacedSuccessfully(
                paymentMethods,
                loaded.hasNonGroceryItems,
                loaded.hasGroceryItems
            )
        )
    }
}
