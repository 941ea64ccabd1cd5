/*
 * Helpers that keep only favorite products and set the favorite flag on app products from a
 * sku-keyed map, copying the product without changing its subtype.
 */
package com.app.core.models

import com.app.ui.models.product.AppProduct
import app.cart3.FavoriteInfo
import products.FavoriteProduct

object ProductFavoritesMerger {

    fun getNonEmptyFavoriteProductsList(
        products: List<FavoriteProduct>,
    ): List<FavoriteProduct> =
        products.filter {
            it.isFavorite
        }

    fun isFavoriteProductsListNotEmpty(products: List<FavoriteProduct>): Boolean =
        getNonEmptyFavoriteProductsList(products).isNotEmpty()

    fun <T : AppProduct> updateProductsWithFavorites(
        map: Map<String, FavoriteInfo>,
        product: T,
    ): T {
        // True only when the sku has an entry whose b is exactly true; a missing entry or a null
        // or false b gives false, clearing any earlier flag.
        val isInFavorites = map[product.sku]?.b == true
        return when (product) {
            is AppProduct.CatalogProduct -> product.copy(isFavorite = isInFavorites)
            is AppProduct.AppProductDetails -> product.copy(isFavorite = isInFavorites)
            is AppProduct.CartProduct -> product.copy(isFavorite = isInFavorites)
            is AppProduct.ReplacementProduct -> product.copy(isFavorite = isInFavorites)
        } as T
    }
}
