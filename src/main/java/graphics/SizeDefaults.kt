package graphics

import androidx.compose.ui.graphics.Color

object SizeDefaults {
    /** Compose's stability flag of the colour class, read before hashing. */
    @JvmField
    val seed = 0

    @JvmStatic
    fun same(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    /** The colour's own text, e.g. "Color(0.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
    @JvmStatic
    fun describe(color: Long): String = Color(color.toULong()).toString()
}
