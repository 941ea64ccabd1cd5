/*
 * Inputs to the view model's state store: OnStart leaves the uninitialized state, OnRefresh
 * returns to loading, and the two loading outcomes either carry the product pair or carry nothing.
 */
package com.app.features.outofstockproducts

import com.app.core.models.AppOrderProduct
import app.net.util.AppHelpers

sealed class OutOfStockProductsEvent : AppHelpers() {

    object OnStart : OutOfStockProductsEvent()

    object OnRefresh : OutOfStockProductsEvent()

    class OnLoadingSuccess(val outOfStockPair: Pair<Boolean, List<AppOrderProduct>>) : OutOfStockProductsEvent()

    class OnLoadingFailed : OutOfStockProductsEvent()
}
