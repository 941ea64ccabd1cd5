/*
 * Declares the view model's one-off side effects, including flash-sale expiry.
 */
package com.app.features.product

import mvi.BaseSideEffect

sealed class SideEffect : BaseSideEffect() {
    object FlashSaleTimeOut : SideEffect()
    class ShowError : SideEffect()
}
