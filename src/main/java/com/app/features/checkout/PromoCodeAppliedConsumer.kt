/*
 * Takes cart price details for an applied promo code, shows that code in the coupon state, reports
 * success, then passes the prices to updatePaymentForCartPrice.
 */
package com.app.features.checkout

import io.reactivex.rxjava3.functions.Consumer
import app.response.CartPriceDetails

class PromoCodeAppliedConsumer(val checkout: CheckoutViewModel): Consumer<Any?> {
    override fun accept(t: Any?) {
        val cartPriceDetails = t as CartPriceDetails
        // A null promoCode throws here, before any event is sent.
        checkout.couponState.value = PromoCodeState.Showing(cartPriceDetails.promoCode!!)
        checkout.handleEvent(CheckoutEvent.OnPromoCodeAppliedSuccessfully(cartPriceDetails))
        updatePaymentForCartPrice(checkout, cartPriceDetails)
    }
}
