/*
 * Events for the comment machine: adding a comment that may be null, a failed load carrying an
 * error, a saved comment and a delete click.
 */
package com.app.features.cart.addcomment

import app.error.ErrorInfo
import app.net.util.AppHelpers

internal sealed class AddCommentToCartItemEvent : AppHelpers() {
    class OnAddCommentClicked(val comment: String?) : AddCommentToCartItemEvent()
    class OnLoadingFailed(val error: ErrorInfo) : AddCommentToCartItemEvent()
    object OnCommentSaved : AddCommentToCartItemEvent()
    object OnDeleteCommentClicked : AddCommentToCartItemEvent()
}
