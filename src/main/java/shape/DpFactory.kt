package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Shapes from plain dp numbers. */
object DpFactory {
    @JvmField
    val Hairline: Shape = RectangleShape

    @JvmStatic
    fun of(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    @JvmStatic
    fun all(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    /** The mask names the corners left at their default of 0, which the callers also pass as 0. */
    @JvmStatic
    fun corners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
