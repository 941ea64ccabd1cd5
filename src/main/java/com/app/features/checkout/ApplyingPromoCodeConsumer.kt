package com.app.features.checkout

import events.ClickEvent
import functions.Consumer2

class ApplyingPromoCodeConsumer(val checkout: CheckoutViewModel): Consumer2 {
    override fun accept(t: Any?) {
        // Throws unless given a ClickEvent; the event itself is unused.
        val it = t as ClickEvent

        // Marks the coupon as applying before the change event is dispatched.
        checkout.couponState.value = PromoCodeState.Applying
        checkout.handleEvent(CheckoutEvent.OnChangingPromoCode)
    }
}
