/*
 * Merges one kind of incoming cart update into the products held by CartViewModel, with the kind
 * fixed at construction: 0 for cart quantities keyed by product key, 1 for favorite flags keyed by
 * sku, 2 for prices, and any other value for stock lines keyed by sku. For product updates, accept
 * reads the current items and new products, rebuilds each through a merge helper that copies the
 * matching AppProduct subtype, and passes both immutable sets to updateProducts. Prices become a
 * CartEvent instead. Each branch casts the value without a check, so callers must send the type
 * the kind expects.
 */
package app.cart.actions

import app.cart.CartPrices
import app.cart3.CartItemData
import app.cart3.CartLine
import app.cart3.FavoriteInfo
import app.collections.toImmutableSet
import io.reactivex.rxjava3.functions.Consumer
import app.network.errors.ApolloErrorReporter
import com.app.features.cart.CartEvent
import com.app.features.cart.CartState
import com.app.features.cart.CartViewModel
import com.app.features.cart.NewProductsConsumer
import com.app.ui.models.product.AppProduct

class CartUpdateHandler(
    @JvmField val __cart: CartViewModel,
    @JvmField val kind: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val cartDataMap = (value as Map<String, CartItemData>)
                val (itemsData, newProds) = __cart.getItemsAndSummary()
                // The cast back to CartProduct relies on mergeCartQuantity returning a product of
                // the same subtype it receives.
                val itemsUM = itemsData.map { mergeCartQuantity(it, cartDataMap[it.key]) as AppProduct.CartProduct }.toImmutableSet()
                val newProdsUM = newProds.map { mergeCartQuantity(it, cartDataMap[it.key]) }.toImmutableSet()

                // For example, with cart data {a: 2, b: 1} and only a among the items, b starts a
                // load, and the break stops the scan, so at most one load starts per update.
                if (__cart.stateStore.value is CartState.LoadingDataSuccess && cartDataMap.isNotEmpty()) {
                    // The first product with a positive quantity that is not listed yet triggers loading the new products
                    for ((cartId, cartItem) in cartDataMap.entries) {
                        if (cartItem.quantity > 0f && itemsData.none { it.key == cartId }) {
                            // This state snapshot is taken before OnAddingNewProductChanged is
                            // dispatched and is the one handed to NewProductsConsumer.
                            val stateLoadingDataSuccess = __cart.stateStore.value as? CartState.LoadingDataSuccess
                            if (stateLoadingDataSuccess != null) {
                                __cart.handleEvent(CartEvent.OnAddingNewProductChanged())

                                val scheduler = __cart.schedulers.background()
                                // The load runs on the background scheduler; results go to
                                // NewProductsConsumer, and errors go to onNewProductError through
                                // ApolloErrorReporter.
                                val subscriber =
                                    __cart.loadNewProducts()
                                        .subscribeOn(scheduler)
                                        .subscribe(
                                            NewProductsConsumer(__cart, stateLoadingDataSuccess),
                                            ApolloErrorReporter(__cart::onNewProductError)
                                        )
                                // Keeping the subscription in compositeDisposable lets the view
                                // model dispose it with its other subscriptions.
                                __cart.compositeDisposable.add(subscriber)
                            }
                            break
                        }
                    }
                }
                // This runs right after subscribing, so the merged quantities are applied before
                // the new-product load finishes.
                __cart.updateProducts(itemsUM, newProdsUM)
            }
            1 -> {
                val favoritesMap = (value as Map<String, FavoriteInfo>)
                val (itemsData, newProds) = __cart.getItemsAndSummary()

                // Favorites are matched by sku, while quantities are matched by key.
                val itemsUM = itemsData.map { mergeFavorite(it, favoritesMap[it.sku]) as AppProduct.CartProduct }.toImmutableSet()
                val newProdsUM = newProds.map { mergeFavorite(it, favoritesMap[it.sku]) }.toImmutableSet()

                __cart.updateProducts(itemsUM, newProdsUM)
            }

            2 -> updatePrices(value)
            else -> {
                val stockMap = (value as Map<String, CartLine>)
                val (itemsData, newProds) = __cart.getItemsAndSummary()
                val itemsUM = itemsData.map { mergeStock(it, stockMap[it.sku]) as AppProduct.CartProduct }.toImmutableSet()
                val newProdsUM = newProds.map { mergeStock(it, stockMap[it.sku]) }.toImmutableSet()
                __cart.updateProducts(itemsUM, newProdsUM)
            }
        }
    }

    // Products missing from the cart data get a quantity of zero
    private fun mergeCartQuantity(product: AppProduct, cartItem: CartItemData?): AppProduct {
        val quantity = cartItem?.quantity ?: 0f
        // A product at 3 with cart data at 3 comes back as the same instance; a product at 0 with
        // no cart data is still copied with 0.
        if (cartItem != null && quantity == product.cartQuantity) return product
        return when (product) {
            is AppProduct.SimpleProduct -> product.copy(cartQuantity = quantity)
            is AppProduct.AppProductDetails -> product.copy(cartQuantity = quantity)
            is AppProduct.CartProduct -> product.copy(cartQuantity = quantity)
            is AppProduct.ReplacementProduct -> product.copy(cartQuantity = quantity)
        }
    }

    private fun mergeFavorite(product: AppProduct, favorite: FavoriteInfo?): AppProduct {
        // Missing info and an explicit false both clear the flag, and every product is copied even
        // when the flag does not change.
        val isFavorite = favorite != null && favorite.isFavorite
        return when (product) {
            is AppProduct.SimpleProduct -> product.copy(isFavorite = isFavorite)
            is AppProduct.AppProductDetails -> product.copy(isFavorite = isFavorite)
            is AppProduct.CartProduct -> product.copy(isFavorite = isFavorite)
            is AppProduct.ReplacementProduct -> product.copy(isFavorite = isFavorite)
        }
    }

    // Products without a known stock status stay unchanged
    private fun mergeStock(product: AppProduct, stock: CartLine?): AppProduct {
        val status = stock?.stockStatus
        // Stock data without a status is ignored entirely, including its leftInStock value.
        if (stock == null || status == null) return product
        return when (product) {
            is AppProduct.SimpleProduct -> product.copy(leftInStock = stock.leftInStock, stockStatus = status)
            is AppProduct.AppProductDetails -> product.copy(leftInStock = stock.leftInStock, stockStatus = status)
            is AppProduct.CartProduct -> product.copy(leftInStock = stock.leftInStock, stockStatus = status)
            is AppProduct.ReplacementProduct -> product.copy(leftInStock = stock.leftInStock, stockStatus = status)
        }
    }

    private fun updatePrices(it: Any?) {
        val cartPrices = (it as CartPrices)
        val state = __cart.stateStore.value

        // Prices that arrive in any other state are dropped without an event.
        if (state !is CartState.CheckingCheckoutStatus &&
            state !is CartState.LoadingDataSuccess
        ) return

        val total = cartPrices.subtotalIncludingTax
        // When the discounted subtotal is absent, the discount sent is 0.0; the total includes
        // tax, while this figure is the subtotal excluding tax.
        val discount = cartPrices.subtotalWithDiscountExcludingTax?.amount ?: 0.0
        val totalAmount = total.amount

        __cart.handleEvent(CartEvent.OnPricesUpdated(totalAmount, discount))
    }
}
