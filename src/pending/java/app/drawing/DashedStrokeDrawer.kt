/*
 * Scales the dash length, gap length and phase by the scope's density and builds an Android
 * DashPathEffect from them. It then passes the effect, wrapped, to a new DashedStrokeContent
 * together with the unscaled color, inset and stroke width, and returns the result of the scope's
 * a().
 */
package app.drawing

import android.graphics.DashPathEffect

/** Builds a dashed rounded-rectangle border, sized by the draw scope's density. */
class DashedStrokeDrawer(
    @JvmField val dashLength: Float,
    @JvmField val gapLength: Float,
    @JvmField val phase: Float,
    @JvmField val color: Long,
    @JvmField val inset: Float,
    @JvmField val strokeWidth: Float,
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val drawWithCache = o as j0.d_2
        // With density 2, dashLength 4 and gapLength 3 give intervals [8, 6]: 8 units drawn, then
        // 6 skipped, repeating.
        val intervals = floatArrayOf(drawWithCache.density * dashLength, drawWithCache.density * gapLength)
        val dashPhase = drawWithCache.density * phase
        val effect = DashPathEffect(intervals, dashPhase)
        val pathEffect = m0.k_2(effect)
        val inset = this.inset
        val strokeWidth = this.strokeWidth
        val color = this.color
        return drawWithCache.a(DashedStrokeContent(color, inset, strokeWidth, pathEffect))
    }
}
