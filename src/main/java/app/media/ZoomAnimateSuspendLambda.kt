/*
 * Coroutine body that jumps the shared Animatable in scaleRef to targetValue with snapTo, so the
 * value changes with no animation; the scope argument is unused.
 */
package app.media

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Moves the scale animation straight to the given value
class ZoomAnimateSuspendLambda(
    val scaleRef: Ref.ObjectRef<Animatable<Float, AnimationVector1D>>,
    val targetValue: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scaleRef.element.snapTo(targetValue)
    }
}
