package app.media

import T.g0_2
import kotlin.jvm.internal.Ref
import wg.J_2

// Transform gesture callback: keeps the scale within its bounds and pans only while zoomed in
class ZoomOffsetCoroutineScope(
    val scaleRef: Ref.ObjectRef<y.d_2<Float, *>>,
    val minScale: Float,
    val maxScale: Float,
    val coroutineScope: Bg.c_2,
    val maxOffsetX: Float,
    val maxOffsetY: Float,
    val offsetX: g0_2,
    val offsetY: g0_2,
) : Function4<l0.c_2, l0.c_2, Float, Float, Unit> {
    override fun invoke(centroid: l0.c_2, pan: l0.c_2, zoom: Float, rotation: Float) {
        // The value read from scaleRef is multiplied by zoom and then clamped. With min 1, max 3,
        // current 2.5 and zoom 1.5, 3.75 becomes 3.0.
        val scale = (scaleRef.element.d() * zoom).coerceIn(minScale, maxScale)
        J_2.p(coroutineScope, null, ZoomAnimateSuspendLambda(scaleRef, scale), 3)
        // While zoomed in, the offsets accumulate and stay within ±maxOffsetX and ±maxOffsetY.
        // With offsetX 90, a pan of 30 and maxOffsetX 100, the result is 100.
        if (scale > minScale) {
            offsetX.g((offsetX.f() + l0.c_2.e(pan.a_3)).coerceIn(-maxOffsetX, maxOffsetX))
            offsetY.g((offsetY.f() + l0.c_2.f(pan.a_3)).coerceIn(-maxOffsetY, maxOffsetY))
        } else {
            offsetX.g(0f)
            offsetY.g(0f)
        }
    }
}
