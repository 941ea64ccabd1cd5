/*
 * Composes one image tile of the product row. The string at the item's index is loaded as the
 * image model and is reported back through onNameClick on tap.
 */
package slideshow

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.core.loader.AppHelpers
import theme.LocalColors

class ProductNameItem(
    private val names: List<String>,
    private val itemWidth: Float,
    private val onNameClick: (String) -> Unit,
) {
    @Composable
    fun Content(p1: LazyItemScope, p2: Int) {
        val imageUrl = names[p2]
        // Modifier order sets the look: 20dp vertical and 1dp extra inset on the outside, then a
        // 20dp rounded clip filled white and outlined by a 1dp border in the theme's primary
        // border colour, with clickable built inside composed.
        AppHelpers.AsyncImageContent(
            model = imageUrl,
            modifier = Modifier
                .width(itemWidth.dp)
                .padding(vertical = 20.dp)
                .padding(1.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color.White)
                .border(
                    width = 1.dp,
                    color = LocalColors.current.borders.primary,
                    shape = RoundedCornerShape(20.dp)
                )
                .composed { clickable { onNameClick(imageUrl) } },
        )
    }

}
