package app.checkout.nav

import com.lannotix.fortpaymentsdk.domain.model.FortRequest

/** A card payment request for the gateway, posted by the checkout screen for its fragment to start. */
data class FortRequestPayload(val fortRequest: FortRequest) {
    val request: FortRequest get() = fortRequest
}

/** A card payment request for the gateway from the new-card screen. */
data class FortRequestPayloadAlt(val fortRequest: FortRequest) {
    val request: FortRequest get() = fortRequest
}
