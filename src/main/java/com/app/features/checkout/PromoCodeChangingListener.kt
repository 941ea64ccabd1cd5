package com.app.features.checkout

import io.reactivex.rxjava3.disposables.Disposable as ClickEvent
import io.reactivex.rxjava3.functions.Consumer

class PromoCodeChangingListener(private val viewModel: CheckoutViewModel) : Consumer<ClickEvent> {
    /**
     * Ignores the click payload and only raises OnChangingPromoCode.
     */
    override fun accept(clickEvent: ClickEvent) {
        viewModel.handleEvent(CheckoutEvent.OnChangingPromoCode)
    }
}
