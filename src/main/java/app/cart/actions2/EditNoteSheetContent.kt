/*
 * Shows a note editor for one cart product, with the typed text kept in state keyed by the product
 * id, so another product starts from its own note. Closing sends the old note back unchanged;
 * saving sends the typed text, with blank text sent as null.
 */
package app.cart.actions2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.util.CommentEditor
import app.util.CommonUtils
import cartedit.EditCartEvent
import com.app.ui.models.product.AppProduct

@Composable
fun EditNoteSheetContent(product: AppProduct.CartProduct, onEvent: (EditCartEvent) -> Unit) {
    var comment by remember(product.id) { mutableStateOf(product.note.orEmpty()) }
    CommonUtils.CommentEditor(
        comment = comment,
        onCloseClicked = { onEvent(OnCommentAddedEvent(product.id, product.note)) },
        onCommentChanged = { comment = it },
        onSaveComment = { onEvent(OnCommentAddedEvent(product.id, comment.ifBlank { null })) },
    )
}
