/*
 * Merges cart, stock or favorites snapshots into the product details state kept by a store and
 * publishes the merged state. Each instance is bound to one mode, and accept sends incoming data
 * to the matching apply method. Each apply method reads the details and the primary and secondary
 * item sets from store.state and rewrites matching products through subtype-aware copy helpers. It
 * then copies those results onto the value inside store.currentState and publishes that through
 * store.stateHolder. Nothing is published while details is null.
 */
package app.product.merge

import app.cart3.CartItemData
import app.cart3.CartLine
import app.cart3.FavoriteInfo
import io.reactivex.rxjava3.functions.Consumer as Consumer2
import app.flow5.ReadableState
import app.product.state.ProductDetailsState
import app.util.AppUtils
import com.app.ui.models.product.AppProduct

/**
 * mode 0 selects cart merging and 1 selects stock merging; any other value, such as 2 or -1,
 * selects favorites.
 */
class ProductStateUpdater(
    val store: FiltersFilterStore,
    val mode: Int // 0 = cart, 1 = stock, else favorites
) : Consumer2<Any?> {

    /**
     * data must be a Map, or the cast in the chosen apply method throws ClassCastException; the
     * types of its values are only checked when entries are read.
     */
    override fun accept(data: Any?) {
        when (mode) {
            0 -> applyCart(data)
            1 -> applyStock(data)
            else -> applyFavorites(data)
        }
    }

    /**
     * Cart entries are matched by product key, while stock and favorites are matched by sku.
     */
    private fun applyCart(data: Any?) {
        @Suppress("UNCHECKED_CAST")
        val cartMap = data as Map<String, CartItemData>
        val current = store.state as ProductDetailsState
        val details = current.details ?: return
        val primary = current.primaryItems
        val secondary = current.secondaryItems

        // A missing cart entry resets the quantity to zero
        val detailsCartItem = cartMap[details.key]
        // With cartQuantity 2.0 and a map entry of 3.0, details is copied with 3.0; an equal
        // quantity keeps the same instance, and a missing key yields 0.0.
        val updatedDetails = if (detailsCartItem != null) {
            if (detailsCartItem.quantity() != details.cartQuantity) {
                details.copy(cartQuantity = detailsCartItem.quantity())
            } else {
                details
            }
        } else {
            details.copy(cartQuantity = 0.0F)
        }

        // Items follow the same rule as details: a changed quantity is copied in, an equal one
        // keeps the item, and an absent key resets it to zero.
        val updatedPrimary = AppUtils.toImmutableSet(primary.map {
            val cartItem = cartMap[it.key]
            if (cartItem != null) {
                if (cartItem.quantity() != it.cartQuantity) {
                    mapCartQuantityPreserving(it, cartItem.quantity())
                } else {
                    it
                }
            } else {
                mapCartQuantityPreserving(it, 0.0F)
            }
        })

        val updatedSecondary = AppUtils.toImmutableSet(secondary.map {
            val cartItem = cartMap[it.key]
            if (cartItem != null) {
                if (cartItem.quantity() != it.cartQuantity) {
                    mapCartQuantityPreserving(it, cartItem.quantity())
                } else {
                    it
                }
            } else {
                mapCartQuantityPreserving(it, 0.0F)
            }
        })

        // Only details and the two item sets are replaced; every other field comes from
        // currentState's value rather than from store.state read above.
        val currentState = store.currentState.value as ReadableState
        val newState = (currentState.value as ProductDetailsState).copy(
            details = updatedDetails,
            primaryItems = updatedPrimary,
            secondaryItems = updatedSecondary
        )
        store.stateHolder.publish(newState)
    }

    /**
     * Unlike cart merging, a sku missing from the map leaves the product untouched instead of
     * resetting it.
     */
    private fun applyStock(data: Any?) {
        @Suppress("UNCHECKED_CAST")
        val stockMap = data as Map<String, CartLine>
        val current = store.state as ProductDetailsState
        val details = current.details ?: return
        val primary = current.primaryItems
        val secondary = current.secondaryItems

        // Products are only updated when a stock status is known
        val detailsLine = stockMap[details.sku]
        val detailsStatus = detailsLine?.stockStatus
        // Stock quantity and status are copied together, and only when the line exists and has a
        // non-null status; a line with a null status changes nothing.
        val updatedDetails = if (detailsLine != null && detailsStatus != null) {
            details.copy(stockQuantity = detailsLine.leftInStock, stockStatus = detailsStatus)
        } else {
            details
        }

        val updatedPrimary = AppUtils.toImmutableSet(primary.map {
            val line = stockMap[it.sku]
            if (line != null) mapStockStatus(it, line) else it
        })

        val updatedSecondary = AppUtils.toImmutableSet(secondary.map {
            val line = stockMap[it.sku]
            if (line != null) mapStockStatus(it, line) else it
        })

        val currentState = store.currentState.value as ReadableState
        val newState = (currentState.value as ProductDetailsState).copy(
            details = updatedDetails,
            primaryItems = updatedPrimary,
            secondaryItems = updatedSecondary
        )
        store.stateHolder.publish(newState)
    }

    /**
     * Favorites are rebuilt for every product: a sku absent from the map, or mapped to null info,
     * becomes not favorite.
     */
    private fun applyFavorites(data: Any?) {
        @Suppress("UNCHECKED_CAST")
        val favoritesMap = data as Map<String, FavoriteInfo>
        val current = store.state as ProductDetailsState
        val details = current.details ?: return
        val primary = current.primaryItems
        val secondary = current.secondaryItems

        // details is copied even when its favorite flag is unchanged, so a new instance is always
        // published.
        val updatedDetails = details.copy(
            isFavorite = favoritesMap[details.sku]?.isFavorite ?: false
        )

        val updatedPrimary = AppUtils.toImmutableSet(primary.map { product ->
            val fav = favoritesMap[product.sku]
            updateFavoriteStatus(product, fav?.isFavorite ?: false)
        })

        val updatedSecondary = AppUtils.toImmutableSet(secondary.map { product ->
            val fav = favoritesMap[product.sku]
            updateFavoriteStatus(product, fav?.isFavorite ?: false)
        })

        val currentState = store.currentState.value as ReadableState
        val newState = (currentState.value as ProductDetailsState).copy(
            details = updatedDetails,
            primaryItems = updatedPrimary,
            secondaryItems = updatedSecondary
        )
        store.stateHolder.publish(newState)
    }

    // ==================== Helpers ====================

    private fun mapCartQuantityPreserving(product: AppProduct, newQuantity: Float): AppProduct {
        // The when has no else, so it must list every AppProduct subtype; a new subtype needs a
        // branch here and in the two helpers below.
        return when (product) {
            is AppProduct.AppProduct -> product.copy(cartQuantity = newQuantity)
            is AppProduct.AppProductDetails -> product.copy(cartQuantity = newQuantity)
            is AppProduct.CartProduct -> product.copy(cartQuantity = newQuantity)
            is AppProduct.ReplacementProduct -> product.copy(cartQuantity = newQuantity)
        }
    }

    private fun mapStockStatus(product: AppProduct, line: CartLine): AppProduct {
        // A null status returns the product as is, so leftInStock is ignored for that line.
        val status = line.stockStatus ?: return product
        return when (product) {
            is AppProduct.AppProduct -> product.copy(stockQuantity = line.leftInStock, stockStatus = status)
            is AppProduct.AppProductDetails -> product.copy(stockQuantity = line.leftInStock, stockStatus = status)
            is AppProduct.CartProduct -> product.copy(stockQuantity = line.leftInStock, stockStatus = status)
            is AppProduct.ReplacementProduct -> product.copy(stockQuantity = line.leftInStock, stockStatus = status)
        }
    }

    /**
     * Sets only the favorite flag on a copy of the concrete subtype and keeps every other field.
     */
    private fun updateFavoriteStatus(product: AppProduct, isFavorite: Boolean): AppProduct {
        return when (product) {
            is AppProduct.AppProduct -> product.copy(isFavorite = isFavorite)
            is AppProduct.AppProductDetails -> product.copy(isFavorite = isFavorite)
            is AppProduct.CartProduct -> product.copy(isFavorite = isFavorite)
            is AppProduct.ReplacementProduct -> product.copy(isFavorite = isFavorite)
        }
    }
}
