/*
 * Loads the first-order incentive from the store configuration and wraps it, possibly null, in a
 * NullableValue.
 */
package app.cart.sync

import app.cart.CartRepository
import app.garvorio.OtpRepository
import app.graphql.FetchFirstOrderIncentiveQuery
import app.graphql.StoreConfigData2
import app.pricing.FirstOrderIncentive
import call.GraphCall
import common.NullableValue
import io.reactivex.rxjava3.core.Single
import network.checkQueryResponse
import rxbridge.toSingle

/** The shop's first-order incentive (points for a first order), read from the store configuration. */
class ProfileFetcher(val repo: CartRepository, val otp: OtpRepository) {
    fun load(): Single<NullableValue<FirstOrderIncentive>> =
        GraphCall(repo.environment.api.client(), FetchFirstOrderIncentiveQuery()).toSingle().map {
            val incentive = (checkQueryResponse(it) as StoreConfigData2).storeConfig?.firstOrderIncentive
            // A missing storeConfig or incentive yields NullableValue(null) rather than an error.
            NullableValue(incentive?.let { value -> FirstOrderIncentive(value.incentivePoints.toInt(), value.isEnabled) })
        }
}
