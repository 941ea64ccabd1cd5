/*
 * Takes a pair of an installment list and cart price details and reports
 * OnInstallmentPaymentMethodSelected, which takes them in the reverse order.
 */
package com.app.features.checkout

import io.reactivex.rxjava3.functions.Consumer as Consumer2
import app.response.CartPriceDetails

class InstallmentMethodSelectedConsumer(val checkout: CheckoutViewModel): Consumer2<Any?> {
    override fun accept(t: Any?) {
        val data = t as Pair<*, *>
        checkout.handleEvent(CheckoutEvent.OnInstallmentPaymentMethodSelected(data.second as CartPriceDetails, data.first as List<AppInstallment>))
    }
}
