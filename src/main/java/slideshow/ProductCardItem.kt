/*
 * Renders one product card of a horizontal row by looking up the product at the lazy item's index,
 * then binding every callback to that product before handing them to ProductCardLayout.
 */
package slideshow

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.core.models.QuantityValidationResult
import com.app.ui.compose.ext.visibilityModifier
import com.app.ui.models.product.AppProduct
import app.ui.product.ProductCardLayout

class ProductCardItem(
    private val products: List<AppProduct>,
    private val itemWidth: Float,
    private val onFavouriteClick: (AppProduct) -> Unit,
    private val config: ProductsSlideShowConfiguration,
    private val onAddClick: (AppProduct) -> Unit,
    private val onRemoveClick: (AppProduct) -> Unit,
    private val onDetailsClick: (AppProduct) -> Unit,
    private val onViewClick: (AppProduct) -> Unit,
    private val onPrimaryAction: (AppProduct, QuantityValidationResult) -> Unit,
) {
    @Composable
    fun Content(p1: LazyItemScope, p2: Int) {
        // The index comes from a lazy list sized by products.size, so it stays in range, and this
        // one product instance is captured by every lambda below.
        val sProductModel = products[p2]
        // Width is the row's computed item width turned back into dp, and the stored
        // onFavouriteClick fires when visibilityModifier reports the card fully visible, not on a
        // tap.
        val cardModifier = Modifier
            .width(itemWidth.dp)
            .visibilityModifier(onFullyVisible = {
                onFavouriteClick(
                    sProductModel
                )
            })
        ProductCardLayout(
            sProductModel,
            { onAddClick(sProductModel) },
            { onRemoveClick(sProductModel) },
            { onDetailsClick(sProductModel) },
            { onViewClick(sProductModel) },
            { validationResult -> onPrimaryAction(sProductModel, validationResult) },
            cardModifier,
            config.hideFavouriteIcon
        )
    }

}
