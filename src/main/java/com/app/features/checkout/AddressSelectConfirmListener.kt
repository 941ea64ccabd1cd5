/*
 * Sends OnSelectAddress to the checkout view model on each accept, ignoring the Disposable
 * argument.
 */
package com.app.features.checkout

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class AddressSelectConfirmListener(private val viewModel: CheckoutViewModel) : Consumer<Disposable> {
    override fun accept(clickEvent: Disposable) {
        viewModel.handleEvent(CheckoutEvent.OnSelectAddress)
    }

}
