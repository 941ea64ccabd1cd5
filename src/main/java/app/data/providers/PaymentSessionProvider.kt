/*
 * Builds a payment session by running two requests and zipping them. One maps a response fetched
 * with the device id to its SDK token, and the other requests a signature for the cart and
 * extracts its merchant reference. The Single emits a Pair of those two strings.
 */
package app.data.providers

import android.content.Context
import app.garvorio.CouponRepository
import app.graphql.LannotixSignatureMutation
import app.instrument.RequestBuilder
import app.response.ResponseMapper
import app.ui.compose5.ComposeHelpers
import com.lannotix.fortpaymentsdk.FortSdk
import io.reactivex.rxjava3.core.Single

class PaymentSessionProvider(
    val dependencies: CouponRepository,
    val context: Context
) {
    fun createSession(): Single<Any> {
        // Throws NullPointerException before any request is made if the SDK returns no device id.
        val deviceId = FortSdk.getDeviceId(context)!!
        val data = dependencies.fetchCoupon(deviceId).map(ResponseMappers.deliveryDaysMapper)
        val token = dependencies.tokenStore.currentToken()
        val sessionScope = dependencies.api.client
        val query = LannotixSignatureMutation(token)
        val requestBuilder = RequestBuilder(
            sessionScope,
            query
        )
        requestBuilder.mode = 2
        val signature = ComposeHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(requestBuilder))
            .map(ResponseMapper.profileRecordMapper)
            .map(ResponseMappers.cardCodeMapper)
        // zip waits for both sources and fails if either one fails.
        return Single.zip(
            data,
            signature,
            ResponseMappers.currencyPairMapper
        )
    }
}
