/*
 * Overlays stock data from a sku-keyed map onto an app product, returning a copy of the same
 * subtype or the product untouched.
 */
package com.app.core.models

import com.app.ui.models.product.AppProduct
import app.cart3.CartLine

object ProductStockMerger {
    fun <T : AppProduct> updateProductsWithStock(
        product: T,
        map: Map<String, CartLine>,
    ): T {
        val stockInfo = map[product.sku]
        val stockStatus = stockInfo?.b
        // With no entry for the sku, or an entry whose b is null, nothing changes, so existing
        // stock fields are kept rather than cleared.
        return if (stockInfo == null || stockStatus == null) {
            product
        } else {
            // Each branch writes a into the available quantity field, named availableQty on
            // catalog products and availableQuantity elsewhere, and b into stockStatus.
            when (product) {
                is AppProduct.CatalogProduct ->
                    product.copy(
                        stockStatus = stockStatus,
                        availableQty = stockInfo.a,
                    )

                is AppProduct.AppProductDetails ->
                    product.copy(
                        availableQuantity = stockInfo.a,
                        stockStatus = stockStatus,
                    )

                is AppProduct.CartProduct ->
                    product.copy(
                        availableQuantity = stockInfo.a,
                        stockStatus = stockStatus,
                    )

                is AppProduct.ReplacementProduct ->
                    product.copy(
                        availableQuantity = stockInfo.a,
                        stockStatus = stockStatus,
                    )
            } as T
        }
    }
}
