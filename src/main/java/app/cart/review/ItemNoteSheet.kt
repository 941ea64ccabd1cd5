/*
 * Shows the note editor for one review item, with the typed text kept in state keyed by the item
 * id. Closing sends ErrorStateMarker without the text; saving sends OnCommentAdded with the text,
 * with blank text sent as null.
 */
package app.cart.review

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.util.CommentEditor
import app.util.CommonUtils
import com.app.ui.models.product.AppProduct

@Composable
fun ItemNoteSheetContent(item: AppProduct.CartProduct, viewModel: ReviewAdditionalItemsViewModel) {
    var comment by remember(item.id) { mutableStateOf(item.note.orEmpty()) }
    CommonUtils.CommentEditor(
        comment = comment,
        onCloseClicked = { viewModel.setEvent(ErrorStateMarker) },
        onCommentChanged = { comment = it },
        onSaveComment = { viewModel.setEvent(OnCommentAdded(item.id, comment.ifBlank { null })) },
    )
}
