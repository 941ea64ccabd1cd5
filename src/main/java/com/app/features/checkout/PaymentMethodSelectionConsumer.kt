/*
 * Takes a Disposable and sends OnSelectingPaymentMethod with the payment method this consumer was
 * built with to the checkout view model.
 */
package com.app.features.checkout

import com.app.core.models.AppAvailablePaymentMethod
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class PaymentMethodSelectionConsumer(val checkout: CheckoutViewModel, val paymentMethod: AppAvailablePaymentMethod): Consumer<Any?> {
    override fun accept(t: Any?) {
        val it = t as Disposable
        checkout.handleEvent(CheckoutEvent.OnSelectingPaymentMethod(paymentMethod))
    }
}
