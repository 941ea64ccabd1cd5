/*
 * Draws a dashed border inside a drawing scope and can be passed wherever a DrawScope lambda is
 * expected. Each call builds one dash effect and strokes the top and bottom edges with it. The
 * left and right edges are stroked too only when drawAllSides is set. Every line spans the full
 * current size, so the border follows resizes without being rebuilt.
 */
package ui.border

import android.graphics.DashPathEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposePathEffect as asComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

class DashedBorder(
    private val dashLength: Float,
    private val gapLength: Float,
    private val color: Color,
    private val drawAllSides: Boolean,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // The interval array alternates on and off lengths with phase 0, so each edge starts with
        // a dash. For example, 10f and 5f repeat a 10-pixel dash and a 5-pixel gap. The effect is
        // rebuilt on every call.
        val dashEffect = DashPathEffect(floatArrayOf(dashLength, gapLength), 0f).asComposePathEffect()

        // The top edge runs along y = 0, and the bottom edge that follows runs along y = height.
        drawScope.drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(drawScope.size.width, 0f),
            pathEffect = dashEffect,
        )
        drawScope.drawLine(
            color = color,
            start = Offset(0f, drawScope.size.height),
            end = Offset(drawScope.size.width, drawScope.size.height),
            pathEffect = dashEffect,
        )

        // The vertical edges run along x = 0 and x = width.
        if (drawAllSides) {
            drawScope.drawLine(
                color = color,
                start = Offset(0f, 0f),
                end = Offset(0f, drawScope.size.height),
                pathEffect = dashEffect,
            )
            drawScope.drawLine(
                color = color,
                start = Offset(drawScope.size.width, 0f),
                end = Offset(drawScope.size.width, drawScope.size.height),
                pathEffect = dashEffect,
            )
        }
    }
}
