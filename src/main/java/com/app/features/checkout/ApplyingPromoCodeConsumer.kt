package com.app.features.checkout

import io.reactivex.rxjava3.disposables.Disposable as ClickEvent
import io.reactivex.rxjava3.functions.Consumer as Consumer2

class ApplyingPromoCodeConsumer(val checkout: CheckoutViewModel): Consumer2<Any?> {
    override fun accept(t: Any?) {
        // Throws unless given a ClickEvent; the event itself is unused.
        val it = t as ClickEvent

        // Marks the coupon as applying before the change event is dispatched.
        checkout.couponState.value = PromoCodeState.Applying
        checkout.handleEvent(CheckoutEvent.OnChangingPromoCode)
    }
}
