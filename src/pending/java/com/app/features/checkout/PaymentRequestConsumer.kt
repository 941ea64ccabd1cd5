/*
 * Takes a triple of signature, order id and access code, where the id and code may be null. It
 * builds a FortRequest that shows the response page, fills its request map from
 * buildFortRequestParams with the user's email from the CheckoutDataLoaded state, and publishes it
 * wrapped in FortRequestPayloadAlt.
 */
package com.app.features.checkout

import app.checkout.nav.FortRequestPayloadAlt
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import io.reactivex.rxjava3.functions.Consumer as Consumer2

class PaymentRequestConsumer(val checkout: CheckoutViewModel, val state: CheckoutState): Consumer2<Any?> {
    override fun accept(it: Any?) {
        val data = it as Triple<*, *, *>
        val signature = data.first as String
        val orderId = data.second as String?
        val accessCode = data.third as String?
        val fortRequest = FortRequest()
        fortRequest.showResponsePage = true

        fortRequest.requestMap = buildFortRequestParams(orderId, accessCode, (state as CheckoutState.CheckoutDataLoaded).user.emailAddress, signature)
        checkout.stateLiveData.value = FortRequestPayloadAlt(fortRequest)
    }
}
