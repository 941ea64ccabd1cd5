/*
 * Tap handler that toggles zoom. At exactly minScale it launches AnimateToTargetLambda toward
 * zoomedScale. At any other scale it launches AnimateToTargetCopyLambda back to minScale and
 * zeroes both offsets right away.
 */
package app.media

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Toggles the scale: from the minimum it goes to zoomedScale, otherwise back to the minimum with offsets cleared
class ZoomResetLambda(
    val scaleRef: Ref.ObjectRef<Animatable<Float, AnimationVector1D>>,
    val minScale: Float,
    val coroutineScope: CoroutineScope,
    val zoomedScale: Float,
    val offsetX: MutableFloatState,
    val offsetY: MutableFloatState,
) : Function1<Offset, Unit> {
    override fun invoke(offset: Offset) {
        val currentScale = scaleRef.element.value
        // The test is exact float equality, so a scale even slightly above minScale counts as
        // zoomed and is reset. The tap offset is not used.
        if (currentScale == minScale) {
            coroutineScope.launch(block = AnimateToTargetLambda(scaleRef, zoomedScale))
        } else {
            coroutineScope.launch(block = AnimateToTargetCopyLambda(scaleRef, minScale))
            offsetX.floatValue = 0f
            offsetY.floatValue = 0f
        }
    }
}
