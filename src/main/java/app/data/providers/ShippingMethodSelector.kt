/*
 * Sets the cart's shipping method through a mutation and returns a Completable that finishes when
 * the request does, dropping the response.
 */
package app.data.providers

import app.garvorio.CouponRepository
import app.graphql.SetShippingMethodOnCartMutation
import app.instrument.RequestBuilder
import app.ui.compose5.ComposeHelpers
import com.app.core.models.AppAvailableDeliveryMethod
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle

class ShippingMethodSelector(
    val dependencies: CouponRepository
) {
    /**
     * The server receives only the carrier code and the method code to identify the method, along
     * with the current token as the cart id.
     */
    fun selectShippingMethod(selectedShippingMethod: AppAvailableDeliveryMethod): CompletableFromSingle<*> {
        val carrierCode = selectedShippingMethod.carrierCode
        val methodCode = selectedShippingMethod.methodCode
        val token = dependencies.tokenStore.currentToken()
        val sessionScope = dependencies.api.client
        val query = SetShippingMethodOnCartMutation(
            token,
            carrierCode,
            methodCode
        )
        val requestBuilder = RequestBuilder(
            sessionScope,
            query
        )
        // Set before wrapping, matching the other cart mutations in this package.
        requestBuilder.mode = 2
        val wrapped = ComposeHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(requestBuilder))
        return CompletableFromSingle(wrapped)
    }
}
