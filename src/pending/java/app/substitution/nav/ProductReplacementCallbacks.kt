/*
 * Provides two-argument callbacks for the replacement fragment, with the handler chosen by `kind`.
 * Kinds 0 to 3 send a replacement product and a Float quantity to the screen view model: 0 and 1
 * call `updateQuantity`, while 2 and 3 call `setReplacementQuantity` with the arguments swapped.
 * Kind 4 opens the add-comment sheet, and kind 5 removes a replacement. Any other kind saves the
 * replacement. Arguments are cast unchecked, so a wrong pairing throws ClassCastException.
 */
package app.substitution.nav

import android.os.Bundle
import com.app.features.substitution.ProductReplacementFragment
import com.app.features.substitution.getScreenViewModel
import com.app.features.substitution.ProductReplacementViewModel
import com.app.features.substitution.models.SubstitutionItemType
import com.app.ui.models.product.AppProduct
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function2
import app.navigation.NavigationUtils

/** Two-argument callbacks of [ProductReplacementFragment]; [kind] selects which one runs. */
class ProductReplacementCallbacks(
    val fragment: ProductReplacementFragment,
    val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // `p2` is cast before `p1`, so a wrong quantity type fails first.
                val value = p2 as Float
                p1 as AppProduct.ReplacementProduct
                val productReplacementViewModel: ProductReplacementViewModel =
                    fragment.getScreenViewModel()
                productReplacementViewModel.updateQuantity(value, p1)
            }
            1 -> {
                val value = p2 as Float
                p1 as AppProduct.ReplacementProduct
                val productReplacementViewModel: ProductReplacementViewModel =
                    fragment.getScreenViewModel()
                productReplacementViewModel.updateQuantity(value, p1)
            }
            2 -> {
                val value = p2 as Float
                p1 as AppProduct.ReplacementProduct
                val productReplacementViewModel: ProductReplacementViewModel =
                    fragment.getScreenViewModel()
                productReplacementViewModel.setReplacementQuantity(p1, value)
            }
            3 -> {
                p1 as AppProduct.ReplacementProduct
                fragment.getScreenViewModel().setReplacementQuantity(p1, p2 as Float)
            }
            4 -> {
                val product = p1 as AppProduct.ReplacementProduct
                val itemType = p2 as SubstitutionItemType
                fragment.helper.value
                // The product and item type become the "product" and "itemType" Bundle arguments
                // of the comment sheet.
                NavigationUtils.navigate(
                    M8.f_2.findNavController(fragment),
                    AddCommentToReplacementAction(
                        product,
                        itemType
                    )
                )
            }
            5 -> {
                val replacement = p1 as AppProduct.ReplacementProduct
                val itemType = p2 as SubstitutionItemType
                // This branches on declaration order. Ordinal 0 removes by `subProductId` alone,
                // while ordinal 1 also needs `substitutionItemId`. Any further constant throws,
                // and reordering the enum would switch which removal runs.
                when (itemType.ordinal) {
                    0 -> fragment.getScreenViewModel()
                        .removeReplacedShopfrontItem(replacement.subProductId)
                    1 -> fragment.getScreenViewModel()
                        .removeReplacedGroceryItem(
                            replacement.subProductId,
                            replacement.substitutionItemId
                        )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Both arguments are only type-checked, and neither value is passed on to
                // `saveReplacement`.
                p1 as String
                p2 as Bundle
                fragment.getScreenViewModel().saveReplacement()
            }
        }
    }
}
