package com.app.features.checkout

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.disposables.Disposable as ClickEvent

class AddressSelectClickListener(private val viewModel: CheckoutViewModel) : Consumer<ClickEvent> {
    /**
     * Any click raises OnSelectAddress. The click payload is ignored.
     */
    override fun accept(clickEvent: ClickEvent) {
        viewModel.handleEvent(CheckoutEvent.OnSelectAddress)
    }

}
