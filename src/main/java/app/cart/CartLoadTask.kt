/*
 * Builds the cart request lazily: each get picks a query from the session, runs it on the IO
 * scheduler and maps the cart items through toCart to a CartResultModel. Nothing runs until the
 * returned Single is subscribed.
 */
package app.cart

import app.cart2.FullCartItems
import app.graphql.ApiCartItem
import app.graphql.CustomerCartData3
import app.graphql.FetchCartForUnAuthorizedUserQuery
import app.graphql.FetchCartQuery
import app.mapping.toCart
import app.store.location.CartResultModel
import call.GraphCall
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import rxbridge.toSingle
import io.reactivex.rxjava3.schedulers.Schedulers

/** Deferred cart request of [repository]; kind 1 fetches the session's whole cart: the customer's when signed in, else the guest cart. */
class CartLoadTask(val repository: CartRepository, val kind: Int) : Supplier<Single<CartResultModel>> {
    override fun get(): Single<CartResultModel> {
        val client = repository.environment.api.client()
        val session = repository.sessionService
        // The token is checked at each get, not when the task is built.
        val cart: Single<FullCartItems> = if (session.hasAccessToken()) {
            GraphCall(client, FetchCartQuery()).toSingle().subscribeOn(Schedulers.io())
                .map { (it.data as CustomerCartData3).customerCart.fullCartItems }
        } else {
            // A guest needs a stored guestCartId; if it is null, the !! throws inside get.
            GraphCall(client, FetchCartForUnAuthorizedUserQuery(session.guestCartId!!)).toSingle().subscribeOn(Schedulers.io())
                .map { (it.data as ApiCartItem).cart!!.fullCartItems }
        }
        return cart.map { it.toCart() }
    }
}
