/*
 * Acts as an RxJava Consumer of a string pair: it builds a FortRequest that shows the response
 * page and publishes it to the view model's state as a FortRequestPayload.
 */
package com.app.features.checkout

import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import io.reactivex.rxjava3.functions.Consumer
import app.checkout.nav.FortRequestPayload

class PaymentRequestListener(
    val viewModel: CheckoutViewModel,
    val state: CheckoutState
) : Consumer<Pair<String, String>> {

    override fun accept(pair: Pair<String, String>) {
        val request = FortRequest().apply { setShowResponsePage(true) }
        // The cast throws ClassCastException if the state given at construction is not
        // CheckoutDataLoaded, and the fourth argument is always null.
        request.requestMap = CheckoutViewModel.buildFortRequestParams(
            pair.first, pair.second,
            (state as CheckoutState.CheckoutDataLoaded).user.emailAddress, null
        )
        viewModel.stateLiveData.value = FortRequestPayload(fortRequest = request)
    }
}
