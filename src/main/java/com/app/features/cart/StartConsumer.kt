/*
 * Posts OnStart with the given previously bought item, then calls loadCart, so the start event is
 * sent before loading begins.
 */
package com.app.features.cart

import io.reactivex.rxjava3.functions.Consumer
import items.PreviouslyBoughtItem

class StartConsumer(private val viewModel: CartViewModel) : Consumer<PreviouslyBoughtItem> {
    override fun accept(t: PreviouslyBoughtItem) {
        viewModel.run {
            handleEvent(
                CartEvent.OnStart(
                    previouslyBoughtItem = t
                )
            )
            loadCart()
        }
    }
}
