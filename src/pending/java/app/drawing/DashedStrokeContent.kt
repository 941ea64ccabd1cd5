/*
 * Casts the callback argument to a draw scope and calls its a() first. It then builds a corner
 * radius from inset and a stroke from strokeWidth with the stored path effect, and passes them
 * with color and the scope's size to s.
 */
package app.drawing

/** Draws the content, then a dashed rounded rectangle over it. */
class DashedStrokeContent(
    @JvmField val color: Long,
    @JvmField val inset: Float,
    @JvmField val strokeWidth: Float,
    @JvmField val pathEffect: m0.k_2,
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val onDrawWithContent = o as o0.c_2
        val drawScope = onDrawWithContent as E0.K_2
        drawScope.a()
        val size = drawScope.a.b.t()
        val inset = this.inset
        // The same inset, converted by K, supplies both components.
        val cornerRadius = W9.d_2.b(drawScope.K(inset), drawScope.K(inset))
        val width = drawScope.K(strokeWidth)
        val stroke = o0.h_2(width, 0.0f, 0, 0, pathEffect, 14)
        drawScope.s(color, 0L, size, cornerRadius, stroke)
        return Unit
    }
}
