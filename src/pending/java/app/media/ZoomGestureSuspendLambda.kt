package app.media

import B.j1_2
import T.g0_2
import app.common2.CommonUtils
import kotlin.jvm.internal.Ref
import y0.D_2

// Pointer input handler that routes transform gestures to ZoomOffsetCoroutineScope
class ZoomGestureSuspendLambda(
    val scaleRef: Ref.ObjectRef<y.d_2<Float, *>>,
    val minScale: Float,
    val maxScale: Float,
    val coroutineScope: Bg.c_2,
    val maxOffsetX: Float,
    val maxOffsetY: Float,
    val offsetX: g0_2,
    val offsetY: g0_2,
) : suspend (D_2) -> Unit {
    override suspend fun invoke(scope: D_2) {
        // Every gesture callback gets the same scaleRef and offset states, so all gestures act on
        // one shared scale and position.
        val onGesture = ZoomOffsetCoroutineScope(scaleRef, minScale, maxScale, coroutineScope, maxOffsetX, maxOffsetY, offsetX, offsetY)
        CommonUtils.runInScope(scope, j1_2(onGesture, null))
    }
}
