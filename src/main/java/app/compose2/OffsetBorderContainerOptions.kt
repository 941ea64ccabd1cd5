/*
 * Bundles a background color, border color and shape into one data-class value.
 */
package app.compose2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

public data class OffsetBorderContainerOptions(
    val backgroundColor: Color,
    val borderColor: Color,
    val shape: Shape,
)
