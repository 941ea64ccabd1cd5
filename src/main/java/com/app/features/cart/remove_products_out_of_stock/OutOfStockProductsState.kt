/*
 * States of the out-of-stock sheet: the view model's machine starts at UnInitialized, and the
 * controller draws content for both data classes and an error view for LoadingDataFailed.
 */
package com.app.features.cart.remove_products_out_of_stock

import com.app.ui.models.product.AppProduct
import app.result2.BaseState

sealed class OutOfStockProductsState : BaseState() {
    object UnInitialized : OutOfStockProductsState()
    object LoadingData : OutOfStockProductsState()

    class LoadingDataFailed : OutOfStockProductsState()
    data class LoadingDataSuccess(val products: List<AppProduct.CartProduct>) : OutOfStockProductsState()
    data class DeleteProducts(val products: List<AppProduct.CartProduct>) : OutOfStockProductsState()
}
