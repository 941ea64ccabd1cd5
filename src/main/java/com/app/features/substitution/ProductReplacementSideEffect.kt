/*
 * Instructions from the view model that the fragment handles in its sideEffect observer. Four of
 * them lead to navigation, only ShowError carries data, and the fragment does nothing for either
 * bottom sheet case.
 */
package com.app.features.substitution

import app.error.ErrorInfo
import mvi.BaseSideEffect

sealed class ProductReplacementSideEffect : BaseSideEffect() {
    object NavigateToLogin : ProductReplacementSideEffect()
    object NavigateToRegistration : ProductReplacementSideEffect()
    object TimeOut : ProductReplacementSideEffect()
    object ShowSuggestionsBottomSheet : ProductReplacementSideEffect()
    object NavigateToCheckout : ProductReplacementSideEffect()
    data class ShowError(val error: ErrorInfo) : ProductReplacementSideEffect()
    object ShowDisclaimerBottomSheet : ProductReplacementSideEffect()
}
