/*
 * Shows the image at url with Coil's AsyncImage, giving it no content description.
 */
package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import coil3.ImageLoader
import coil3.compose.AsyncImage

/** A product's image loaded from its URL. */
@Composable
fun ProductImage(url: String, modifier: Modifier) {
    val context = LocalContext.current
    // Remembered per context, so recomposition reuses one ImageLoader instead of building a new
    // one each time.
    val imageLoader = remember(context) { ImageLoader.Builder(context).build() }
    AsyncImage(model = url, contentDescription = null, imageLoader = imageLoader, modifier = modifier)
}
