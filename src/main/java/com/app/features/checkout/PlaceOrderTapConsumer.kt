package com.app.features.checkout

import events.ClickEvent
import functions.Consumer2

class PlaceOrderTapConsumer(val checkout: CheckoutViewModel): Consumer2 {
    override fun accept(it: Any?) {
        // Must be a ClickEvent; it only triggers the place-order event.
        it as ClickEvent

        checkout.handleEvent(CheckoutEvent.OnPlaceOrderClicked)
    }
}
