/*
 * Pointer-input block that listens for taps and handles only double taps. Each double tap runs
 * ZoomResetLambda with the shared scale reference, the coroutine scope and the two float states.
 */
package app.media

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class AnimateLayoutLambda(
    private val animatable: Ref.ObjectRef<Animatable<Float, AnimationVector1D>>,
    private val minWidth: Float,
    private val coroutineScope: CoroutineScope,
    private val minHeight: Float,
    private val widthState: MutableFloatState,
    private val heightState: MutableFloatState
) :
    suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(p1: PointerInputScope) {
        // Values are passed on under ZoomResetLambda's names: minWidth as minScale, minHeight as
        // zoomedScale, widthState as offsetX and heightState as offsetY. detectTapGestures keeps
        // looping until the pointer input is cancelled.
        p1.detectTapGestures(
            onDoubleTap = ZoomResetLambda(
                scaleRef = animatable,
                minScale = minWidth,
                coroutineScope = coroutineScope,
                zoomedScale = minHeight,
                offsetX = widthState,
                offsetY = heightState
            )
        )
    }
}
