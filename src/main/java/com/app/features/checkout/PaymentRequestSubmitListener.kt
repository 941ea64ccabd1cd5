/*
 * Builds the same FortRequest from a string pair and the loaded user's email as
 * PaymentRequestListener, but publishes it to the view model as a FortRequestPayloadAlt instead.
 */
package com.app.features.checkout

import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import io.reactivex.rxjava3.functions.Consumer
import app.checkout.nav.FortRequestPayloadAlt

class PaymentRequestSubmitListener(
    val viewModel: CheckoutViewModel,
    val state: CheckoutState
) : Consumer<Pair<String, String>> {

    override fun accept(pair: Pair<String, String>) {
        val request = FortRequest().apply { setShowResponsePage(true) }
        request.requestMap = CheckoutViewModel.buildFortRequestParams(
            pair.first, pair.second,
            (state as CheckoutState.CheckoutDataLoaded).user.emailAddress, null
        )
        viewModel.stateLiveData.value = FortRequestPayloadAlt(fortRequest = request)
    }
}
