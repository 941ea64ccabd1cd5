/*
 * Sends a mutation that sets the cart's delivery day and interval. The result is a Completable
 * that ends when the request ends, and the response value is dropped.
 */
package app.data.providers

import app.garvorio.CouponRepository
import app.graphql.SetDeliveryTimeOnCartMutation
import app.instrument.RequestBuilder
import app.ui.compose5.ComposeHelpers
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle

class DeliveryIntervalLoader(
    val dependencies: CouponRepository
) {
    /**
     * The current token serves as the cart id. The district comes from the mapper's default
     * location, and falls back to 0 when the location or its district id is null.
     */
    fun fetchDeliveryIntervals(intervalId: Int, deliveryDayDate: String): CompletableFromSingle<*> {
        val token = dependencies.tokenStore.currentToken()
        val defaultDistrictId = dependencies.mapper.getDefaultLocation()?.defaultDistrictId ?: 0
        val sessionScope = dependencies.api.client
        val query = SetDeliveryTimeOnCartMutation(
            deliveryIntervalId = intervalId,
            districtId = defaultDistrictId,
            cartId = token,
            deliveryDayDate = deliveryDayDate
        )
        val requestBuilder = RequestBuilder(
            sessionScope,
            query
        )
        // Set before the builder is wrapped, as in the other cart mutations in this package.
        requestBuilder.mode = 2
        val wrapped = ComposeHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(requestBuilder))
        return CompletableFromSingle(wrapped)
    }
}
