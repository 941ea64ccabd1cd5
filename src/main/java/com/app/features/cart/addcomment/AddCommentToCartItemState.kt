/*
 * States for the comment screen: deleting, deleted, loaded, and adding or added, where the last
 * two carry the comment text.
 */
package com.app.features.cart.addcomment

import app.result2.BaseState

internal sealed class AddCommentToCartItemState : BaseState() {
    object DeletingComment: AddCommentToCartItemState()
    object CommentDeleted: AddCommentToCartItemState()
    data object Loaded: AddCommentToCartItemState()

    class AddingComment(val newComment: String): AddCommentToCartItemState()
    class CommentAdded(val newComment: String): AddCommentToCartItemState()
}
