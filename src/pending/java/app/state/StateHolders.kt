/*
 * Helpers for keeping a block in a Compose composition and for deciding whether a recompose scope
 * can be reused. rememberCachedState stores one CachedState in the composer's remembered slot,
 * creating it on first use, and swaps in the block passed on later calls when it differs.
 * isReusable checks a current scope against a candidate in order: absence, validity, identity,
 * then shared anchor.
 */
package app.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion as ComposerEmpty
import androidx.compose.runtime.Composer as ComposerImpl
import app.compose.runtime.RecomposeScope

val EMPTY = BitmapNode(0, LongArray(0), arrayOf<Any>())

/**
 * The shift is slot % 10 * 3 + 1; for slot 2 that is 7, so a value of 1 becomes 128. Slot 12 gives
 * the same result as slot 2.
 */
fun bitShift(value: Int, slot: Int) = value shl ((slot % 10) * 3 + 1)

fun rememberCachedState(key: Int, block: Function<*>, composer: Composer): CachedState {
    val composerImpl = composer as ComposerImpl
    var remembered = composerImpl.rememberedValue()
    if (remembered === ComposerEmpty.Empty) {
        remembered = CachedState(key, block, true)
        composerImpl.updateRememberedValue(remembered)
    }
    val cachedState = remembered as CachedState
    val value = cachedState.value
    if (value != block) {
        // A null previous value gets only the new block; invalidation needs a non-null old value
        // and the reusable flag.
        val isFresh = value == null
        cachedState.value = block
        // A replaced block invalidates every scope that read the old one.
        if (!isFresh && cachedState.reusable) {
            cachedState.scope?.let { scope ->
                scope.owner?.invalidate(scope, null)
                cachedState.scope = null
            }
            cachedState.dependents?.let { dependents ->
                for (scope in dependents) {
                    scope.owner?.invalidate(scope, null)
                }
                dependents.clear()
            }
        }
    }
    return cachedState
}

fun isReusable(current: RecomposeScope?, scope: RecomposeScope?) = when {
    // Having no current scope, or an invalid one, counts as reusable.
    current == null -> true
    current !is RecomposeScope -> false
    !current.isValid() -> true
    current == scope -> true
    // Reached only when current is valid and differs; a null scope does not match.
    scope != null && current.anchor == scope.anchor -> true
    else -> false
}
