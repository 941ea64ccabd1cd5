/*
 * Side effects the out-of-stock machine can emit; ShowError carries no details.
 */
package com.app.features.cart.remove_products_out_of_stock

import mvi.BaseSideEffect

sealed class OutOfStockProductsSideEffect() : BaseSideEffect() {
    class ShowError() : OutOfStockProductsSideEffect()
}
