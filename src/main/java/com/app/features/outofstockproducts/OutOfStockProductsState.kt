/*
 * States of the out-of-stock screen. Only LoadingDataSuccess carries data, the all-out-of-stock
 * flag with the products, and only it and LoadingDataFailed make the controller draw anything.
 */
package com.app.features.outofstockproducts

import com.app.core.models.AppOrderProduct
import app.result2.BaseState

sealed class OutOfStockProductsState : BaseState() {

    object UnInitialized : OutOfStockProductsState()

    object LoadingData : OutOfStockProductsState()

    /**
     * As a data class, two successes with equal pairs compare equal.
     */
    data class LoadingDataSuccess(val outOfStockPair: Pair<Boolean, List<AppOrderProduct>>) : OutOfStockProductsState()

    /**
     * A plain class, so every instance is distinct and equals compares identity.
     */
    class LoadingDataFailed : OutOfStockProductsState()

}
