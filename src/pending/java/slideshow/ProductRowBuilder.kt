/*
 * Fills a lazy row with one ProductNameItem per string, keyed by position only, since no key
 * function is given.
 */
package slideshow

import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.collections.immutable.ImmutableList

class ProductRowBuilder(
    private val itemWidth: Float,
    private val onItemClick: (String) -> Unit,
    private val products: ImmutableList<String>,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        p1.items(products.size, null, { null }) { index ->
            ProductNameItem(products, itemWidth, onItemClick).Content(this, index)
        }
    }

}
