/*
 * Lays out a horizontally scrolling row of product images inside a BoxWithConstraints. Each item
 * is sized so that visibleItems of them fill the width, and the row content comes from a
 * remembered ProductRowBuilder.
 */
package slideshow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import app.ui.util.AppUiHelpers

class ProductCarouselBox(
    private val visibleItems: Float,
    private val onProductClick: (String) -> Unit,
    private val products: ImmutableList<String>,
) {
    /**
     * p1 supplies maxWidth; for example, 360dp with visibleItems 3 gives (360 - 20 - 20) / 3 ≈
     * 106.67 per item.
     */
    @Composable
    fun Content(p1: BoxWithConstraintsScope) {
        // Width left after the horizontal content padding on both sides, shared by the visible items.
        val itemWidth = ((p1.maxWidth - 20.dp - 20.dp) / visibleItems).value

        // The builder is rebuilt only when the products, the width or the click callback changes.
        val productRow = remember(
            products,
            itemWidth,
            onProductClick,
        ) {
            ProductRowBuilder(
                itemWidth = itemWidth,
                onItemClick = onProductClick,
                products = products,
            )
        }
        // The 20dp padding per side here is the amount subtracted from the width above.
        AppUiHelpers.ChipRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = productRow,
        )
    }

}
