package com.app.features.checkout

import io.reactivex.rxjava3.disposables.Disposable as ClickEvent
import io.reactivex.rxjava3.functions.Consumer as Consumer2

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
