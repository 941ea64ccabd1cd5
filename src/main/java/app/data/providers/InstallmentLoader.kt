/*
 * Sets the chosen payment method on the cart and returns a Single of the response, mapped through
 * ResponseMapper.totalAmountMapper.
 */
package app.data.providers

import app.garvorio.CouponRepository
import app.graphql.SetPaymentMethodOnCartMutation
import app.instrument.RequestBuilder
import app.response.ResponseMapper
import app.ui.compose5.ComposeHelpers
import com.app.core.models.AppAvailablePaymentMethod
import io.reactivex.rxjava3.core.Single

class InstallmentLoader(
    val dependencies: CouponRepository
) {
    /**
     * Only the method's code goes to the server, sent with the current token as the cart id; the
     * method's other fields are not used.
     */
    fun fetchInstallments(method: AppAvailablePaymentMethod): Single<Any> {
        val paymentValue = method.code
        val token = dependencies.tokenStore.currentToken()
        val sessionScope = dependencies.api.client
        val query = SetPaymentMethodOnCartMutation(
            token,
            paymentValue
        )
        val requestBuilder = RequestBuilder(
            sessionScope,
            query
        )
        // Set before wrapping, matching the other cart mutations here.
        requestBuilder.mode = 2
        return ComposeHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(requestBuilder))
            .map(ResponseMapper.totalAmountMapper)
    }
}
