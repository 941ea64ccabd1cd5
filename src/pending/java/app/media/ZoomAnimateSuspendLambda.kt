package app.media

import kotlin.jvm.internal.Ref
import wg.F_2

// Moves the scale animation straight to the given value
class ZoomAnimateSuspendLambda(
    val scaleRef: Ref.ObjectRef<y.d_2<Float, *>>,
    val targetValue: Float,
) : suspend (F_2) -> Unit {
    /**
     * When launched from ZoomOffsetCoroutineScope, targetValue is already clamped to
     * minScale..maxScale.
     */
    override suspend fun invoke(scope: F_2) {
        scaleRef.element.e(targetValue)
    }
}
