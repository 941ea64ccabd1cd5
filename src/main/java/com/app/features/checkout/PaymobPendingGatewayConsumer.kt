/*
 * Takes a String id, reports OnPendingGateway, then publishes a CheckoutResult that carries the
 * id. The payment method's code picks the slot: a PAYMOB_KIOSK code gives (null, id) and any other
 * code gives (id, null), so exactly one slot is filled.
 */
package com.app.features.checkout

import app.checkout.nav.CheckoutResult
import com.app.core.models.AppAvailablePaymentMethod
import com.app.core.models.PaymentMethod
import io.reactivex.rxjava3.functions.Consumer

class PaymobPendingGatewayConsumer(val checkout: CheckoutViewModel, val paymentMethod: AppAvailablePaymentMethod): Consumer<Any?> {
    override fun accept(it: Any?) {
        val kioskId = it as String
        checkout.handleEvent(CheckoutEvent.OnPendingGateway)
        // Kiosk payments pass the value in the second slot, all others in the first
        checkout.stateLiveData.value = CheckoutResult(
            if (paymentMethod.code != PaymentMethod.PAYMOB_KIOSK.code) kioskId else null,
            if (paymentMethod.code == PaymentMethod.PAYMOB_KIOSK.code) kioskId else null
        )
    }
}
