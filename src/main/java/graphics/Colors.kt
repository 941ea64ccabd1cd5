package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Colors {
    @JvmField
    val defaultShape: Shape = RectangleShape

    /** The packed Compose colour of these ARGB bits. */
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}
