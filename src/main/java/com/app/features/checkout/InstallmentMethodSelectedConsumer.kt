package com.app.features.checkout

import functions.Consumer2
import app.response.CartPriceDetails

class InstallmentMethodSelectedConsumer(val checkout: CheckoutViewModel): Consumer2 {
    override fun accept(t: Any?) {
        val data = t as Pair<*, *>
        // The pair holds installments first and price details second; the event takes them in
        // reverse order.
        checkout.handleEvent(CheckoutEvent.OnInstallmentPaymentMethodSelected(data.second as CartPriceDetails, data.first as List<AppInstallment>))
    }
}
