package com.app.features.orderdetails

import app.error.ErrorInfo
import mvi.BaseSideEffect

/**
 * ShowError reaches the screen through eventStore. NavigateToCategories reaches it through
 * sideEffectLiveData.
 */
sealed class OrderDetailsSideEffect : BaseSideEffect() {
    data object NavigateToCategories : OrderDetailsSideEffect()

    data object NavigateToEditMyCart : OrderDetailsSideEffect()

    class ShowError(
        val error: ErrorInfo,
    ) : OrderDetailsSideEffect()
}
