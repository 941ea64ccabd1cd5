package com.app.features.checkout

import events.ClickEvent
import callbacks.Consumer

class AddressSelectConfirmListener(private val viewModel: CheckoutViewModel) : Consumer<ClickEvent> {
    /**
     * Raises the same OnSelectAddress event as AddressSelectClickListener, so confirming and
     * opening are handled alike.
     */
    override fun accept(clickEvent: ClickEvent) {
        viewModel.handleEvent(CheckoutEvent.OnSelectAddress)
    }

}
