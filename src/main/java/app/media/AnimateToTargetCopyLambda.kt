/*
 * Coroutine block that animates the Animatable held in the shared reference toward targetValue.
 * The reference is read when the block runs, not when it is built.
 */
package app.media

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class AnimateToTargetCopyLambda(
    private val animatable: Ref.ObjectRef<Animatable<Float, AnimationVector1D>>,
    private val targetValue: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        animatable.element.animateTo(targetValue)
    }
}
