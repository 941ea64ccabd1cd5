/*
 * Maps a colour value and an index to a single background or border step appended to the given
 * Modifier; indexes 1 and 3 give identical hairline borders.
 */
package ui.modifier

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import graphics.Colors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import shape.DpFactory

// Cases 0 and else draw a background, cases 1 to 3 draw a border of width 1.
class ConditionalModifier(@JvmField val color: Long, @JvmField val index: Int) : (Modifier) -> Modifier {
    override fun invoke(m: Modifier): Modifier = when (this.index) {
        // toULong keeps the bits, so color must already be a packed Color value; a plain ARGB int
        // would not read as that colour.
        0 -> m.background(Color(this.color.toULong()), DpFactory.of(16.5f))
        1 -> m.border(1f.dp, Color(this.color.toULong()), DpFactory.Hairline)
        2 -> m.border(1f.dp, Color(this.color.toULong()), DpFactory.of(20f))
        3 -> m.border(1f.dp, Color(this.color.toULong()), DpFactory.Hairline)
        else -> m.background(Color(this.color.toULong()), Colors.defaultShape)
    }
}
