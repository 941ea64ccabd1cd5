package app.cart.sync

import app.cart3.CartStore
import app.cart3.FavoriteInfo
import app.common.ProductAvailabilityChecker
import app.di.UserSession
import app.graphql.AddToFavoritesMutation
import app.graphql.RemoveFromFavoritesMutation
import app.instrument.RequestBuilder
import app.ui.compose5.ComposeHelpers
import com.app.ui.models.product.AppProduct
import com.app.ui.models.product.wishlistItemId
import com.apollographql.apollo3.api.Operation
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import shop.input.WishlistItemInput

class FavoriteToggler(val userSession: UserSession, val productAvailabilityChecker: ProductAvailabilityChecker) {

    /**
     * The heart of a product card or of the product details: [product] goes into the customer's
     * wishlist on the server, or out of it when it is a favourite already (by its wishlist item id,
     * else the cached one, else "0", as WishlistManager.updateWishlist sends it). A guest has no
     * wishlist: nothing is sent and [whenComplete] runs as after a refused toggle. [whenComplete]
     * runs on the main thread once the server has answered.
     */
    fun toggleFavorite(product: AppProduct, whenComplete: () -> Unit) {
        val wishlist = productAvailabilityChecker.wishlistManager
        val wishlistId = wishlist.userManager.currentUser()?.wishListId ?: return whenComplete()
        val client = wishlist.session.client.session.getSessionScope()
        if (product.isFavorite) {
            val itemId = product.productWishlistId ?: CartStore.getSkuState(product.sku)?.wishlistItemId ?: "0"
            send(RequestBuilder(client, RemoveFromFavoritesMutation(wishlistId, listOf(itemId))), product.sku, false, whenComplete)
        } else {
            send(RequestBuilder(client, AddToFavoritesMutation(wishlistId, listOf(WishlistItemInput(product.sku)))), product.sku, true, whenComplete)
        }
    }

    /** Once the server has taken the change, the cart store keeps [sku]'s new state ([favorite]) and tells its observers. */
    private fun <D : Operation.Data> send(request: RequestBuilder<D>, sku: String, favorite: Boolean, whenComplete: () -> Unit) {
        request.mode = 2
        ComposeHelpers.toIoFlow(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                CartStore.skuStates[sku] = FavoriteInfo(favorite, favorite, null)
                CartStore.skuStatesSubject.onNext(CartStore.skuStates)
                whenComplete()
            }, { whenComplete() })
    }
}
