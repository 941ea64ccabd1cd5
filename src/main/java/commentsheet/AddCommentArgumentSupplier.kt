package commentsheet

import com.app.features.cart.addcomment.AddCommentToCartItemBottomSheet
import sybevex.AddCommentToCartItemBottomSheetArgs

/** Reads the sheet's navigation arguments: kind 0 the cart item id, any other kind the current note. */
internal class AddCommentArgumentSupplier(
    private val sheet: AddCommentToCartItemBottomSheet,
    private val kind: Int,
) : () -> String? {
    override fun invoke(): String? {
        val args = AddCommentToCartItemBottomSheetArgs.fromBundle(sheet.requireArguments())
        return when (kind) {
            0 -> args.cartItemId
            else -> args.currentNote
        }
    }
}
