/*
 * Lists one-shot effects the view model posts: navigation to categories or to the cart edit, taken
 * after the route check, and an error to show.
 */
package com.app.features.orderdetails

import app.error.ErrorInfo
import mvi.BaseSideEffect

/**
 * All three reach the screen through eventStore.
 */
sealed class OrderDetailsSideEffect : BaseSideEffect() {
    data object NavigateToCategories : OrderDetailsSideEffect()

    data object NavigateToEditMyCart : OrderDetailsSideEffect()

    class ShowError(
        val error: ErrorInfo,
    ) : OrderDetailsSideEffect()
}
