/*
 * Forwards a failed comment request's error to the view model as an OnLoadingFailed event. Kind 0
 * comes from saving and 1 from deleting, and both produce the same event.
 */
package sybevex

import app.error.ErrorInfo
import com.app.features.cart.addcomment.AddCommentToCartItemEvent
import com.app.features.cart.addcomment.AddCommentViewModel

internal class OnLoadingFailedHandler(
  private val viewModel: AddCommentViewModel,
  private val kind: Int,
) : (ErrorInfo) -> Unit {
  override operator fun invoke(errorInfo: ErrorInfo) {
    return when (kind) {
      0 -> viewModel.handleEvent(AddCommentToCartItemEvent.OnLoadingFailed(errorInfo))
      else -> viewModel.handleEvent(AddCommentToCartItemEvent.OnLoadingFailed(errorInfo))
    }
  }
}
