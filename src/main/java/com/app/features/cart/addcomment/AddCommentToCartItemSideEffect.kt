/*
 * The only side effect of the comment screen shows an error.
 */
package com.app.features.cart.addcomment

import app.error.ErrorInfo
import mvi.BaseSideEffect

internal sealed class AddCommentToCartItemSideEffect : BaseSideEffect() {
    class ShowError(val error: ErrorInfo) : AddCommentToCartItemSideEffect()
}
