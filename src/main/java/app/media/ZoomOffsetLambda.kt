/*
 * Transform callback that multiplies the current scale by the gesture zoom and clamps the result.
 * It launches a snap to that scale on coroutineScope and updates the shared pan offsets. Centroid
 * and rotation are ignored.
 */
package app.media

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Transform gesture callback: keeps the scale within its bounds and pans only while zoomed in
class ZoomOffsetCoroutineScope(
    val scaleRef: Ref.ObjectRef<Animatable<Float, AnimationVector1D>>,
    val minScale: Float,
    val maxScale: Float,
    val coroutineScope: CoroutineScope,
    val maxOffsetX: Float,
    val maxOffsetY: Float,
    val offsetX: MutableFloatState,
    val offsetY: MutableFloatState,
) : Function4<Offset, Offset, Float, Float, Unit> {
    override fun invoke(centroid: Offset, pan: Offset, zoom: Float, rotation: Float) {
        // Example: with scale 2.0, zoom 1.5 and bounds 1..3, the result 3.0 stays as is; a zoom of
        // 0.25 gives 0.5, which is raised to 1.0.
        val scale = (scaleRef.element.value * zoom).coerceIn(minScale, maxScale)
        coroutineScope.launch(block = ZoomAnimateSuspendLambda(scaleRef, scale))
        // The decision uses the clamped target, not the Animatable's value, because the launched
        // snap may not have run yet.
        if (scale > minScale) {
            // A pan is added and then clamped to ±max. For example, an offset of 90 plus a pan of
            // 30 with maxOffsetX 100 gives 100.
            offsetX.floatValue = (offsetX.floatValue + pan.x).coerceIn(-maxOffsetX, maxOffsetX)
            offsetY.floatValue = (offsetY.floatValue + pan.y).coerceIn(-maxOffsetY, maxOffsetY)
        } else {
            offsetX.floatValue = 0f
            offsetY.floatValue = 0f
        }
    }
}
