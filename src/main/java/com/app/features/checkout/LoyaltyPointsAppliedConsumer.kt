/*
 * Takes a pair of cart price details and app user, reports the loyalty points as applied with
 * both, then passes the new prices to updatePaymentForCartPrice.
 */
package com.app.features.checkout

import com.app.core.models.AppUser
import io.reactivex.rxjava3.functions.Consumer
import app.response.CartPriceDetails

class LoyaltyPointsAppliedConsumer(val checkout: CheckoutViewModel): Consumer<Any?> {
    override fun accept(t: Any?) {
        val data = t as Pair<*, *>
        val cartPriceDetails = data.first as CartPriceDetails
        checkout.handleEvent(CheckoutEvent.OnApplyLoyaltyPointsSuccessfully(cartPriceDetails, data.second as AppUser))
        updatePaymentForCartPrice(checkout, cartPriceDetails)
    }
}
