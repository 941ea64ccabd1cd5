/*
 * Folds favourite flags, stock data and cart quantities into copies of AppProduct values. Each
 * single-item function looks the product up in a map and copies it through its concrete subtype,
 * changing only its own fields. Each list variant maps that function over every element and passes
 * the result to toImmutableSet. Stock and cart lookups go through ProductStockMerger and
 * ProductCartMerger, while favourites are read by sku. The three merges touch separate fields and
 * keep no state, so they can be chained in any order.
 */
package com.app.core.models

import app.cart3.CartItemData
import app.cart3.CartLine
import app.cart3.FavoriteInfo
import app.collections.view.ListMarker
import com.app.ui.models.product.AppProduct
import com.app.ui.models.product.AppProduct.AppProductBase
import com.app.ui.models.product.AppProduct.AppProductDetails
import com.app.ui.models.product.AppProduct.CartProduct
import com.app.ui.models.product.AppProduct.ReplacementProduct
import listutils.toImmutableSet

object AppProductsMerger {

    /**
     * Returns a copy with isFavorite set, never the original instance, even when the flag is
     * already the same.
     */
    inline fun<reified T : AppProduct> mergeAppProductWithFavorites(
        product: T,
        map: Map<String, FavoriteInfo>
    ) : T {
        // A sku missing from the map counts as not favourite.
        val isFavorite = map[product.sku]?.isFavorite == true

        // Each branch calls that subtype's own data-class copy, so the result keeps its runtime
        // class and the reified cast back to T succeeds. A new AppProduct subtype needs a branch
        // in every when here.
        return when(product) {
            is AppProductBase -> {
                product.copy(
                    isFavorite = isFavorite
                )
            }
            is CartProduct -> product.copy(
                isFavorite = isFavorite
            )
            is AppProductDetails -> {
                product.copy(
                    isFavorite = isFavorite
                )
            }
            is ReplacementProduct -> {
                product.copy(
                    isFavorite = isFavorite
                )
            }
        } as T
    }

    inline fun<reified T : AppProduct> mergeAppProductsListWithFavorites(
        products: List<T>,
        map: Map<String, FavoriteInfo>
    ) = products.map {
        mergeAppProductWithFavorites(
            it,
            map
        )
    }.toImmutableSet()

    inline fun<reified T : AppProduct> mergeAppProductWithStock(
        product: T,
        map: Map<String, CartLine>
    ) : T {
        // The pair's first element is the stock status and its second is the available quantity,
        // as the copies below read them.
        val inventoryInfo = ProductStockMerger.getProductStockInfo(
            product,
            map
        )

        // without a known stock status the product stays unchanged
        return if (inventoryInfo == null || inventoryInfo.first == null) {
            product
        } else {
            // The status was checked above and is read from a local val, so the !! calls cannot
            // throw.
            when(product) {
                is AppProductBase -> {
                    product.copy(
                        availableQnt = inventoryInfo.second,
                        stockStatus = inventoryInfo.first!!
                    )
                }
                is CartProduct -> product.copy(
                    availableQnt = inventoryInfo.second,
                    stockStatus = inventoryInfo.first!!
                )
                is AppProductDetails -> product.copy(
                    availableQnt = inventoryInfo.second,
                    stockStatus = inventoryInfo.first!!
                )
                is ReplacementProduct -> {
                    product.copy(
                        availableQnt = inventoryInfo.second,
                        stockStatus = inventoryInfo.first!!
                    )
                }
            } as T
        }
    }

    /**
     * Goes through toImmutableSet and returns a ListMarker, unlike the favourites variant, whose
     * result type is inferred.
     */
    inline fun<reified T : AppProduct> mergeAppProductsListWithStock(
        products: List<T>,
        map: Map<String, CartLine>
    ) : ListMarker {
        return products.map {
            mergeAppProductWithStock(
                it,
                map
            )
        }.toImmutableSet()
    }

    inline fun<reified T : AppProduct> mergeAppProductsWithCart(
        product: T,
        map: Map<String, CartItemData>
    ) : T {
        val mini = ProductCartMerger.getMiniProductFromCartItems(
            product,
            map
        )

        // Equal quantities return the same instance. For example, a cart quantity of 2.0 against a
        // cartQuantity of 2.0 skips the copy, while 3.0 yields a copy holding 3.0.
        if (mini != null && mini.quantityInCart == product.cartQuantity) {
            return product
        }
        // a product missing from the cart gets a zero quantity
        val quantity = mini?.quantityInCart ?: 0.0f

        return when(product) {
            is AppProductBase -> product.copy(
                cartQuantity = quantity
            )
            is CartProduct -> product.copy(
                cartQuantity = quantity
            )
            is AppProductDetails -> product.copy(
                cartQuantity = quantity
            )
            is ReplacementProduct -> {
                product.copy(
                    cartQuantity = quantity
                )
            }
        } as T
    }

    inline fun<reified T : AppProduct> mergeAppProductsListWithCart(
        products: List<T>,
        map: Map<String, CartItemData>
    ) : ListMarker {
        return products.map {
            mergeAppProductsWithCart(
                it,
                map
            )
        }.toImmutableSet()
    }
}
