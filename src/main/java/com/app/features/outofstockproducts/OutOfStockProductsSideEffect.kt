/*
 * Side effects of this screen; ShowError is the only one, and the fragment observes this type.
 */
package com.app.features.outofstockproducts

import mvi.BaseSideEffect

sealed class OutOfStockProductsSideEffect : BaseSideEffect() {
    class ShowError : OutOfStockProductsSideEffect()
}
