/*
 * As an RxJava Consumer, it ignores the Disposable it receives and sends OnPlaceOrderClicked to
 * the view model on every call.
 */
package com.app.features.checkout

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class PlaceOrderClickHandler(
    val viewModel: CheckoutViewModel
) : Consumer<Disposable> {

    override fun accept(event: Disposable) {
        viewModel.handleEvent(CheckoutEvent.OnPlaceOrderClicked)
    }
}
