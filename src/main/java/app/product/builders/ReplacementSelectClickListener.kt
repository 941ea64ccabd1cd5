/*
 * Passes the replacement product stored in the card view's tag to the callback. Every mode value
 * leads to the same call, so mode does not change the outcome.
 */
package app.product.builders

import android.view.View
import com.app.features.substitution.views.SubstitutionProductCardView
import com.app.ui.models.product.AppProduct

internal class ReplacementSelectClickListener(
    private val function: (AppProduct.ReplacementProduct) -> Unit,
    private val view: SubstitutionProductCardView,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val product = this.view.tag as AppProduct.ReplacementProduct
        when (mode) {
            0 -> function(product)
            1 -> function(product)
            else -> function(product)
        }
    }
}
