/*
 * Counts cart products, keeps those with a nonzero quantity, and brings product quantities in line
 * with a cart map keyed by product key, copying a product only when its quantity changes.
 */
package com.app.core.models

import app.cart3.CartItemData
import model.ProductItem as ToolbarBehaviour
import app.collections.view.ListMarker
import com.app.ui.models.product.AppProduct
import app.collections.toImmutableSet

object ProductCartMerger {

    /**
     * Counts every entry, including those whose cartQuantity is zero.
     */
    fun <T : ToolbarBehaviour> getSumOfItemsInCart(products: List<T>): Int {
        return products.size
    }

    fun <T : ToolbarBehaviour> isCartProductsListNotEmpty(products: List<T>): Boolean {
        return getNoNEmptyCartProductsList(products).isNotEmpty()
    }

    fun <T : ToolbarBehaviour> getNoNEmptyCartProductsList(products: List<T>): ListMarker<T> {
        return products.filterNot { it.cartQuantity == 0f }.toImmutableSet()
    }

    // Products missing from the cart map get a quantity of zero.
    fun <T : AppProduct> updateProductsWithCart(product: T, map: Map<String, CartItemData>): T {
        // If the map holds 2f for a product already at 2f, the same instance comes back unchanged;
        // if it holds 3f, a copy with 3f is returned.
        return map[product.key]
            ?.also { if (it.quantity == product.cartQuantity) return product }
            ?.let { copyWithNewQuantity(product, it.quantity) }
            ?: copyWithNewQuantity(product, 0f)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : AppProduct> copyWithNewQuantity(product: T, newQty: Float): T {
        // The when covers four subtypes, and the cast back to T holds because each copy keeps the
        // product's own subtype.
        return when (product) {
            is AppProduct.SimpleProduct -> product.copy(cartQuantity = newQty)
            is AppProduct.AppProductDetails -> product.copy(cartQuantity = newQty)
            is AppProduct.CartProduct -> product.copy(cartQuantity = newQty)
            is AppProduct.ReplacementProduct -> product.copy(cartQuantity = newQty)
        } as T
    }
}
