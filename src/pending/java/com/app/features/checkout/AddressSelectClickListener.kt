package com.app.features.checkout

import callbacks.Consumer
import events.ClickEvent

class AddressSelectClickListener(private val viewModel: CheckoutViewModel) : Consumer<ClickEvent> {
    /**
     * Any click raises OnSelectAddress. The click payload is ignored.
     */
    override fun accept(clickEvent: ClickEvent) {
        viewModel.handleEvent(CheckoutEvent.OnSelectAddress)
    }

}
