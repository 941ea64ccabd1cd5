/*
 * Shows the brand's icon, 48 dp square with no content description, loaded asynchronously from
 * brand.icon.
 */
package brand

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import coil3.ImageLoader
import coil3.compose.AsyncImage
import models.ProductBrand

/** The brand's icon in a product card's header. */
@Composable
fun BrandCard(brand: ProductBrand, modifier: Modifier) {
    val context = LocalContext.current
    // The image loader is built once for each context and kept across recompositions, rather than
    // rebuilt every time this draws.
    val imageLoader = remember(context) { ImageLoader.Builder(context).build() }
    AsyncImage(model = brand.icon, contentDescription = null, imageLoader = imageLoader, modifier = modifier.size(48.dp))
}
