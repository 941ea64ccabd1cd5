/*
 * Sealed outcomes of a user action (raw error, text, ErrorInfo, stock or favorite results), so a
 * `when` over them can be exhaustive.
 */
package com.app.core.models

import app.error.ErrorInfo

sealed class SimpleFeedback {

    data class Error(val error: Throwable) : SimpleFeedback()

    data class SuccessMessage(val content: String) : SimpleFeedback()

    data class AppErrors(val appError: ErrorInfo) : SimpleFeedback()

    sealed class StockError : SimpleFeedback() {
        data object OutOfStock : StockError()
        /**
         * leftInStock is a Float, so the remaining quantity may be fractional.
         */
        data class OverStock(val leftInStock: Float) : StockError()
    }

    sealed class FavoriteActions: SimpleFeedback() {
        data object UserNotLoggedInToFavoriteProduct : FavoriteActions()
        data object ProductAddedToFavorites : FavoriteActions()
        data object ProductRemovedFromFavorites : FavoriteActions()
    }

}
