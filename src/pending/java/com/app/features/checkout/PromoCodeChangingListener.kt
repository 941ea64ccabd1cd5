package com.app.features.checkout

import events.ClickEvent
import callbacks.Consumer

class PromoCodeChangingListener(private val viewModel: CheckoutViewModel) : Consumer<ClickEvent> {
    /**
     * Ignores the click payload and only raises OnChangingPromoCode.
     */
    override fun accept(clickEvent: ClickEvent) {
        viewModel.handleEvent(CheckoutEvent.OnChangingPromoCode)
    }
}
