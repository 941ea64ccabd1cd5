/*
 * Suspending block that runs animateTo toward targetValue on the referenced Animatable. It
 * suspends until the target is reached, and a newer animateTo on the same Animatable cancels it.
 */
package app.media

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class AnimateToTargetLambda(
    private val animatable: Ref.ObjectRef<Animatable<Float, AnimationVector1D>>,
    private val targetValue: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        animatable.element.animateTo(targetValue)
    }
}
