/*
 * Turns the bottom sheet's generated navigation arguments into an AddCommentParams value, renaming
 * currentNote to oldNote.
 */
package app.di

import androidx.navigation.fragment.navArgs
import sybevex.AddCommentParams
import sybevex.AddCommentToCartItemBottomSheetArgs
import com.app.features.cart.addcomment.AddCommentToCartItemBottomSheet

object NavArgsReader {

    @JvmStatic
    internal fun extractNavArgs(sheet: AddCommentToCartItemBottomSheet): AddCommentParams {
        // The navArgs delegate reads the fragment's arguments lazily when first used, so the sheet
        // must already have its arguments set.
        val args: AddCommentToCartItemBottomSheetArgs by sheet.navArgs()

        return AddCommentParams(
            cartItemId = args.cartItemId,
            oldNote = args.currentNote
        )
    }
}
