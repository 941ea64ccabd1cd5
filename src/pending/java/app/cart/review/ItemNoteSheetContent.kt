package app.cart.review

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.util.CommonUtils
import com.app.features.additionalitems.ReviewAdditionalItemsFragment
import com.app.ui.models.product.AppProduct

// Bottom sheet content for editing the note of a cart item
fun itemNoteSheetContent(
    product: AppProduct.CartProduct,
    fragment: ReviewAdditionalItemsFragment,
): @Composable ColumnScope.() -> Unit = {
    CommonUtils.CommentEditor(
        comment = product.note.orEmpty(),
        onCloseClicked = { fragment.onHidePostHideConfigDetailSheet() },
        onCommentChanged = { comment -> fragment.onCommentChange(product, comment) },
        onSaveComment = { fragment.onSaveCommentClicked(product) }
    )
}
