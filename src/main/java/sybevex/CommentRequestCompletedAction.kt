package sybevex

import com.app.features.cart.addcomment.AddCommentToCartItemEvent
import com.app.features.cart.addcomment.AddCommentViewModel
import io.reactivex.rxjava3.functions.Action

/** Tells the view model the note was saved; 0 after adding, 1 after deleting. */
internal class CommentRequestCompletedAction(
    private val viewModel: AddCommentViewModel,
    private val kind: Int,
) : Action {
    override fun run() {
        viewModel.handleEvent(AddCommentToCartItemEvent.OnCommentSaved)
    }
}
