/*
 * Inputs to the out-of-stock sheet's state machine: OnLoadingSuccess and OnProductsUpdated carry
 * products, while the other four carry nothing and act as start, refresh, delete or failure
 * signals.
 */
package com.app.features.cart.remove_products_out_of_stock

import app.collections.view.CollectionMarker
import com.app.ui.models.product.AppProduct
import app.net.util.AppHelpers

sealed class OutOfStockProductsEvent : AppHelpers() {
    class OnLoadingSuccess(val products: List<AppProduct.CartProduct>) : OutOfStockProductsEvent()
    class OnLoadingFailed : OutOfStockProductsEvent()
    class OnProductsUpdated(val products: CollectionMarker<AppProduct>) : OutOfStockProductsEvent()

    object OnStart : OutOfStockProductsEvent()
    object OnRefresh : OutOfStockProductsEvent()
    object OnDeleteProductsClicked : OutOfStockProductsEvent()
}
