/*
 * Supplies the content lambda of the slideshow row: one lazy item per configured product, each
 * composed by a fresh ProductCardItem that shares this builder's callbacks.
 */
package slideshow

import androidx.compose.foundation.lazy.LazyListScope
import com.app.core.models.QuantityValidationResult
import com.app.ui.models.product.AppProduct

class SlideShowRowBuilder(
    private val config: ProductsSlideShowConfiguration,
    private val itemWidth: Float,
    private val onFavouriteClick: (AppProduct) -> Unit,
    private val onAddClick: (AppProduct) -> Unit,
    private val onRemoveClick: (AppProduct) -> Unit,
    private val onDetailsClick: (AppProduct) -> Unit,
    private val onViewClick: (AppProduct) -> Unit,
    private val onPrimaryAction: (AppProduct, QuantityValidationResult) -> Unit,
) : (LazyListScope) -> Unit {

override fun invoke(p1: LazyListScope) {
    val products = config.products
    // Items are keyed by product id, so a card's state follows its product when the list changes,
    // and Compose rejects duplicate keys, so ids must be unique. Content type is null for every
    // item.
    p1.items(products.size, { index -> products[index].id }, { null }) { index ->
        ProductCardItem(
            products, itemWidth, onFavouriteClick,
            config,
            onAddClick, onRemoveClick, onDetailsClick, onViewClick, onPrimaryAction
        ).Content(this, index)
    }
}


}
