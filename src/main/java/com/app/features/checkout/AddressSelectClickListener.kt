/*
 * Ignores the Disposable it receives and sends OnSelectAddress to the checkout view model on each
 * accept.
 */
package com.app.features.checkout

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.disposables.Disposable

class AddressSelectClickListener(private val viewModel: CheckoutViewModel) : Consumer<Disposable> {
    override fun accept(clickEvent: Disposable) {
        viewModel.handleEvent(CheckoutEvent.OnSelectAddress)
    }

}
