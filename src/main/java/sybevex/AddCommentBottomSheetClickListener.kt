/*
 * Handles the three buttons of the add-comment bottom sheet, with the button chosen by the action
 * code given at construction. Action 0 closes the sheet, 1 saves the typed comment, and any other
 * value deletes the existing comment. Save and delete go ahead only when the view model is in the
 * Loaded state. Each first sends the view model an event, then runs the comment request on the
 * view model's schedulers. Success and failure go back through handler objects that are tagged
 * with the same kind. The observer is added to the view model's composite disposable.
 */
package sybevex

import app.network.errors.ApolloErrorReporter as ConsumerAdapter
import android.view.View
import com.app.cart.R
import com.app.features.cart.addcomment.AddCommentToCartItemBottomSheet
import com.app.features.cart.addcomment.AddCommentToCartItemEvent
import com.app.features.cart.addcomment.AddCommentToCartItemState
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver

internal class AddCommentBottomSheetClickListener(
  private val sheet: AddCommentToCartItemBottomSheet,
  private val action: Int,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (action) {
      0 -> {
        sheet.dismiss()
      }
      1 -> {
        val comment = sheet.binding.commentField.getInput()
        // A blank comment gets an inline error and no request is sent.
        if (comment.isBlank()) {
          sheet.binding.commentField.showError(R.string.empty_add_comment_error)
          return
        }
        // If the text is unchanged, the sheet closes without a request.
        if (comment == sheet.currentNote) {
          sheet.dismiss()
          return
        }
        val viewModel = sheet.viewModel
        val currentState = viewModel.stateMachine.state as? AddCommentToCartItemState.Loaded
        // In any state other than Loaded, such as AddingComment, the click does nothing.
        if (currentState == null) {
          return
        }
        viewModel.handleEvent(AddCommentToCartItemEvent.OnAddCommentClicked(comment))
        // Saves the comment; failures are reported back to the view model as events.
        val request = viewModel.commentSource.addCartItem(comment, viewModel.cartIemId)
        val scheduled = viewModel.schedulers().scheduleCompletable(request)
        val observer = CallbackCompletableObserver(
          ConsumerAdapter(OnLoadingFailedHandler(viewModel, 0)),
          CommentRequestCompletedAction(viewModel, 0)
        )
        scheduled.subscribe(observer)
        viewModel.compositeDisposable.add(observer)
      }
      else -> {
        val comment = sheet.currentNote
        // With no existing note there is nothing to delete, so the sheet just closes.
        if (comment.isNullOrBlank()) {
          sheet.dismiss()
          return
        }
        val viewModel = sheet.viewModel
        val currentState = viewModel.stateMachine.state as? AddCommentToCartItemState.Loaded
        if (currentState == null) {
          return
        }
        viewModel.handleEvent(AddCommentToCartItemEvent.OnDeleteCommentClicked)
        // A null comment removes the existing one.
        val request = viewModel.commentSource.addCartItem(null, viewModel.cartIemId)
        val scheduled = viewModel.schedulers().scheduleCompletable(request)
        val observer = CallbackCompletableObserver(
          ConsumerAdapter(OnLoadingFailedHandler(viewModel, 1)),
          CommentRequestCompletedAction(viewModel, 1)
        )
        scheduled.subscribe(observer)
        viewModel.compositeDisposable.add(observer)
      }
    }
  }
}
