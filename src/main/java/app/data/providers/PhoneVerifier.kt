/*
 * Queries payment data for a phone number and returns a Single of the response's message text.
 */
package app.data.providers

import app.garvorio.CouponRepository
import app.garvorio.OtpRepository
import app.graphql.PaymobDataQuery
import app.instrument.RequestBuilder
import app.response.ResponseMapper
import app.ui.compose5.ComposeHelpers
import com.apollographql.apollo3.api.Optional.Present
import io.reactivex.rxjava3.core.Single

class PhoneVerifier(
    val api: CouponRepository,
    val authStore: OtpRepository
) {
    fun verifyPhoneNumber(phoneNumber: String): Single<Any> {
        val sessionScope = api.api.client
        // Present marks the argument as explicitly supplied, so it is always included in the query
        // variables; unlike the cart mutations, this builder's mode is left unset.
        val query = PaymobDataQuery(Present(phoneNumber))
        val requestBuilder = RequestBuilder(
            sessionScope,
            query
        )
        return ComposeHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(requestBuilder))
            .map(ResponseMapper.messageTextMapper)
    }
}
