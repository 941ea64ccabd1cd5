package app.media

import T.g0_2
import kotlin.jvm.internal.Ref
import wg.J_2

// Toggles the scale: from the minimum it goes to zoomedScale, otherwise back to the minimum with offsets cleared
class ZoomResetLambda(
    val scaleRef: Ref.ObjectRef<y.d_2<Float, *>>,
    val minScale: Float,
    val coroutineScope: Bg.c_2,
    val zoomedScale: Float,
    val offsetX: g0_2,
    val offsetY: g0_2,
) : Function1<l0.c_2, Unit> {
    override fun invoke(offset: l0.c_2) {
        val currentScale = scaleRef.element.d()
        // The float comparison is exact: only a scale equal to minScale zooms in. Any larger
        // value, however close, resets.
        if (currentScale == minScale) {
            J_2.p(coroutineScope, null, AnimateToTargetLambda(scaleRef, zoomedScale), 3)
        } else {
            J_2.p(coroutineScope, null, AnimateToTargetCopyLambda(scaleRef, minScale), 3)
            // The offsets clear at once, without waiting for the scale to reach minScale.
            offsetX.g(0f)
            offsetY.g(0f)
        }
    }
}
