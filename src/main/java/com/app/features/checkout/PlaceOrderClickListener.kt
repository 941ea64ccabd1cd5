package com.app.features.checkout

import io.reactivex.rxjava3.disposables.Disposable as ClickEvent
import io.reactivex.rxjava3.functions.Consumer as Consumer2

/**
 * Every click sends OnPlaceOrderClicked; the ClickEvent's contents are ignored.
 */
class PlaceOrderClickListener(
    val viewModel: CheckoutViewModel
) : Consumer2<ClickEvent> {

    override fun accept(event: ClickEvent) {
        viewModel.handleEvent(CheckoutEvent.OnPlaceOrderClicked)
    }
}
