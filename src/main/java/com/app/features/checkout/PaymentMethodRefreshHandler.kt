/*
 * Rx consumer that turns each PaymentSelectionData into an OnPaymentMethodRefresh event and
 * dispatches it to the checkout view model. The cart prices, available methods and selected method
 * are passed through unchanged, taken from the data in that order.
 */
package com.app.features.checkout

import com.app.core.models.AppAvailablePaymentMethod
import io.reactivex.rxjava3.functions.Consumer
import app.data.providers.PaymentSelectionData
import app.response.CartPriceDetails

class PaymentMethodRefreshHandler(private val dispatcher: CheckoutViewModel) : Consumer<Any> {
    override fun accept(event: Any) {
        // Any other emission type throws ClassCastException here, before anything is dispatched.
        val paymentSelectionData: PaymentSelectionData = event as PaymentSelectionData
        val selectedPaymentMethod: AppAvailablePaymentMethod = paymentSelectionData.selectedPaymentMethod
        val cartPriceDetails: CartPriceDetails =
            paymentSelectionData.cartPriceDetails
        val availablePaymentMethods: List<AppAvailablePaymentMethod> =
            paymentSelectionData.availablePaymentMethods
        val checkoutEvent =
            CheckoutEvent.OnPaymentMethodRefresh(cartPriceDetails, availablePaymentMethods, selectedPaymentMethod)
        dispatcher.dispatch(checkoutEvent)
    }
}
