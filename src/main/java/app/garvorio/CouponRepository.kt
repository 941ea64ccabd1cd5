package app.garvorio

import app.di.UserSession
import app.graphql.ApplyCouponToCartData
import app.graphql.ApplyCouponToCartMutation
import call.GraphCall
import io.reactivex.rxjava3.core.Single
import network.ApiGateway
import rxbridge.toSingle

/**
 * The checkout data sources that the providers in app.data.providers share. Its other members (the
 * adapters and clients, fetchCoupon) wait for their own missing types.
 */
class CouponRepository(@JvmField val tokenStore: UserSession, val api: ApiGateway, val mapper: StoreLocationRepository) {

    /** Applies [code] to the customer's cart (applyCouponToCart). */
    fun checkPromoCode(code: String): Single<ApplyCouponToCartData> =
        GraphCall(api.client, ApplyCouponToCartMutation(tokenStore.cartId, code)).toSingle()
            .map { it.dataAssertNoErrors as ApplyCouponToCartData }
}
