/*
 * One side effect, ShowError, built from a message resource id.
 */
package com.app.features.reviews

import mvi.BaseSideEffect

sealed class ReviewsListingSideEffect : BaseSideEffect() {
    class ShowError(messageRes: Int) : ReviewsListingSideEffect()
}
