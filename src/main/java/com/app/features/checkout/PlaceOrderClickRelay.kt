package com.app.features.checkout

import events.ClickEvent
import functions.Consumer2

/**
 * Each click sends OnPlaceOrderClicked; the event's contents are not read.
 */
class PlaceOrderClickRelay(
    val viewModel: CheckoutViewModel
) : Consumer2<ClickEvent> {

    override fun accept(event: ClickEvent) {
        viewModel.handleEvent(CheckoutEvent.OnPlaceOrderClicked)
    }
}
