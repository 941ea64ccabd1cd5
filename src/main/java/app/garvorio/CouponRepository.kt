package app.garvorio

import app.di.UserSession
import app.graphql.ApplyCouponToCartData
import app.graphql.ApplyCouponToCartMutation
import app.graphql.GetSdkToken
import app.graphql.GetSdkTokenData
import app.graphql.GetSdkTokenQuery
import call.GraphCall
import io.reactivex.rxjava3.core.Single
import network.ApiGateway
import rxbridge.toSingle

/**
 * The checkout data sources that the providers in app.data.providers share. Its other members (the
 * adapters and clients) wait for their own missing types.
 */
class CouponRepository(@JvmField val tokenStore: UserSession, val api: ApiGateway, @JvmField val mapper: StoreLocationRepository) {

    /** Applies [code] to the customer's cart (applyCouponToCart). */
    fun checkPromoCode(code: String): Single<ApplyCouponToCartData> =
        GraphCall(api.client, ApplyCouponToCartMutation(tokenStore.cartId, code)).toSingle()
            .map { api.checkResponse(it) as ApplyCouponToCartData }

    /** The payment SDK's token for this device (getSdkToken). */
    fun fetchCoupon(deviceId: String): Single<GetSdkToken> =
        GraphCall(api.client, GetSdkTokenQuery(deviceId)).toSingle()
            .map { (it.dataAssertNoErrors as GetSdkTokenData).getSdkToken!! }
}
