/*
 * A StyleBrush backed by a BrushValue. colorValue is always Colors.UNSPECIFIED, and takeOrElse
 * keeps this style unless it equals EmptyStyleBrush.
 */
package app.style

import androidx.compose.ui.graphics.Brush
import graphics.BrushValue
import graphics.Colors
import util.SharedHelpers

data class BrushStyle(
    val value: BrushValue,
    override val alpha: Float
) : StyleBrush {
    override val colorValue: Long
        get() = Colors.UNSPECIFIED

    override val brush: Brush
        get() = value

    override fun takeOrElse(block: () -> StyleBrush): StyleBrush {
        return if (this != EmptyStyleBrush) this else block()
    }

    /**
     * Merging delegates entirely to the shared style-merge helper.
     */
    override fun merge(other: StyleBrush): StyleBrush = SharedHelpers.mergeStyles(this, other)
}
