/*
 * Takes a Disposable, sets the coupon state to Applying, then hands OnChangingPromoCode to the
 * checkout view model's event handler.
 */
package com.app.features.checkout

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ApplyingPromoCodeConsumer(val checkout: CheckoutViewModel): Consumer<Any?> {
    override fun accept(t: Any?) {
        val it = t as Disposable

        checkout.couponState.value = PromoCodeState.Applying
        checkout.handleEvent(CheckoutEvent.OnChangingPromoCode)
    }
}
