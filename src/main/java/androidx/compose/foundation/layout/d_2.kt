/*
 * Applies Compose size modifiers, turning plain numbers into dp through Float, so an Int 48
 * becomes 48.dp.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Size steps that take dp as plain numbers. */
object d_2 {
    /**
     * The fraction goes straight to fillMaxWidth, so 0.5f fills half the width.
     */
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun c(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)

    @JvmStatic
    fun f(modifier: Modifier, size: Number): Modifier = modifier.size(size.toFloat().dp)

    @JvmStatic
    fun i(modifier: Modifier, width: Number): Modifier = modifier.width(width.toFloat().dp)
}
