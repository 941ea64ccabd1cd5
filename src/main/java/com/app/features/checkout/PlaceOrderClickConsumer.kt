package com.app.features.checkout

import events.ClickEvent
import functions.Consumer2

class PlaceOrderClickConsumer(val checkout: CheckoutViewModel): Consumer2 {
    override fun accept(t: Any?) {
        // Must be a ClickEvent; it only triggers the place-order event.
        val view = t as ClickEvent

        checkout.handleEvent(CheckoutEvent.OnPlaceOrderClicked)
    }
}
