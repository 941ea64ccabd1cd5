/*
 * Draws a red circle 10 dp across with no text; the caller's modifier comes first in the chain and
 * places it over the image.
 */
package badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The dot drawn over a product card's image corner. */
@Composable
fun CountBadgeOverlay(modifier: Modifier) {
    Box(modifier = modifier.size(10.dp).background(Color.Red, CircleShape))
}
