package tags

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import stocktag.LimitedQuantityTag

/** A product's stock tag; only a limited-quantity tag has text to show. */
@Composable
fun TagLabel(tag: ProductTag, modifier: Modifier) {
    if (tag is LimitedQuantityTag) Text(text = tag.text, modifier = modifier)
}
