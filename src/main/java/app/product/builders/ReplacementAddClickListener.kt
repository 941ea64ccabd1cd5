/*
 * Handles clicks on a substitution card's add action. The listener reads the replacement product
 * from the card view's tag, not from the clicked view, and reports a product and a quantity
 * through the callback.
 */
package app.product.builders

import android.view.View
import com.app.features.substitution.views.SubstitutionProductCardView
import com.app.ui.models.product.AppProduct

internal class ReplacementAddClickListener(
    private val view: SubstitutionProductCardView,
    private val function: (AppProduct.ReplacementProduct, Float) -> Unit,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The cast throws if the tag is missing or holds another type.
        val product = this.view.tag as AppProduct.ReplacementProduct
        when (mode) {
            // Mode 0 asks for nextQuantity only while canAddMore is true, and every other mode
            // falls through to the restore branch.
            0 -> if (product.canAddMore()) {
                function(product, product.nextQuantity)
            }
            // Restores the previous quantity for products that are still in stock
            else -> if (!product.isOutOfStock) {
                val previousQuantity = product.previousQuantity
                // A previousQuantity of 0 or less means there is nothing to restore, so no
                // callback fires.
                if (previousQuantity > 0f) {
                    function(product, previousQuantity)
                }
            }
        }
    }
}
