/*
 * Pointer-input block that builds a ZoomOffsetCoroutineScope from its scale reference, bounds,
 * offset limits and offset states, and hands it to detectTransformGestures. That callback is then
 * invoked for each centroid, pan, zoom and rotation change.
 */
package app.media

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Pointer input handler that routes transform gestures to ZoomOffsetCoroutineScope
class ZoomGestureSuspendLambda(
    val scaleRef: Ref.ObjectRef<Animatable<Float, AnimationVector1D>>,
    val minScale: Float,
    val maxScale: Float,
    val coroutineScope: CoroutineScope,
    val maxOffsetX: Float,
    val maxOffsetY: Float,
    val offsetX: MutableFloatState,
    val offsetY: MutableFloatState,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // A fresh callback is created each time invoke runs. Every gesture detection started here
        // therefore uses the same shared scaleRef and offset states.
        val onGesture = ZoomOffsetCoroutineScope(scaleRef, minScale, maxScale, coroutineScope, maxOffsetX, maxOffsetY, offsetX, offsetY)
        scope.detectTransformGestures(onGesture = onGesture)
    }
}
