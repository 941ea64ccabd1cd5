/*
 * Renders the add-comment sheet from the view model's output. Kind 0 treats the value as a state,
 * and any other kind treats it as a side effect. Adding or deleting shows progress on the submit
 * button and hides the counter. Loaded fills the field with the current note. CommentAdded and
 * CommentDeleted post a fragment result that includes the cart item id, then close the sheet. The
 * only side effect handled is ShowError, which shows an error snackbar.
 */
package sybevex

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.ui.membership.showErrorSnackbar
import com.app.features.cart.addcomment.AddCommentToCartItemBottomSheet
import com.app.features.cart.addcomment.AddCommentToCartItemSideEffect
import com.app.features.cart.addcomment.AddCommentToCartItemState
import com.app.ui.EditField
import com.app.features.cart.addcomment.counterView
import com.app.features.cart.addcomment.submitButton

internal class AddCommentBottomSheetStateObserver(
  private val sheet: AddCommentToCartItemBottomSheet,
  private val kind: Int,
) : (Any?) -> Unit {
  override operator fun invoke(model: Any?) {
    when (kind) {
      0 -> {
        // If a value of another type is passed under kind 0, this cast throws ClassCastException.
        val state = model as AddCommentToCartItemState
        when (state) {
          is AddCommentToCartItemState.AddingComment,
          AddCommentToCartItemState.DeletingComment -> {
            sheet.binding.submitButton.showProgress()
            sheet.binding.counterView.visibility = View.INVISIBLE
          }
          is AddCommentToCartItemState.Loaded -> {
            val currentNote = sheet.currentNote
            sheet.binding.commentField.setFieldText(currentNote ?: "")
            // The counter shows only when the note has non-blank text, so a null or blank note
            // hides it.
            if (!sheet.currentNote.isNullOrBlank()) {
              sheet.binding.counterView.visibility = View.VISIBLE
            } else {
              sheet.binding.counterView.visibility = View.INVISIBLE
            }
          }
          is AddCommentToCartItemState.CommentAdded -> {
            sheet.setFragmentResult(
              "add-comment",
              bundleOf("comment" to state.newComment, "cart-item-id" to sheet.cartItemId)
            )
            sheet.dismiss()
          }
          is AddCommentToCartItemState.CommentDeleted -> {
            sheet.setFragmentResult("delete-comment", bundleOf("cart-item-id" to sheet.cartItemId))
            sheet.dismiss()
          }
        }
      }
      else -> {
        val effect = model as AddCommentToCartItemSideEffect
        if (effect is AddCommentToCartItemSideEffect.ShowError) {
          showErrorSnackbar(sheet, effect.error.message, null)
        } else {
          // Any side effect other than ShowError throws here.
          throw NoWhenBranchMatchedException()
        }
      }
    }
  }
}
