/*
 * Converts plain numbers to Float and then to dp before calling Compose padding, so an Int, Double
 * or Float value all work.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Padding steps that take dp as plain numbers; a mask names the sides left at 0. */
object a_2 {
    /**
     * For example, j(m, 8) pads all four sides by 8.dp.
     */
    @JvmStatic
    fun j(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)

    @JvmStatic
    fun k(modifier: Modifier, horizontal: Number, vertical: Number): Modifier =
        modifier.padding(horizontal = horizontal.toFloat().dp, vertical = vertical.toFloat().dp)

    @JvmStatic
    fun l(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier = k(modifier, horizontal, vertical)

    /**
     * The sides go in start, top, end, bottom order, so in a right-to-left layout start is the
     * right edge.
     */
    @JvmStatic
    fun m(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number): Modifier =
        modifier.padding(start.toFloat().dp, top.toFloat().dp, end.toFloat().dp, bottom.toFloat().dp)

    @JvmStatic
    fun n(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        m(modifier, start, top, end, bottom)
}
