/*
 * Runs as a two-argument suspend lambda. Its first step awaits
 * RegionsViewModel.saveDefaultLocation, and once that finishes, either at once or after a resume,
 * it hands the view model's defaultLocation to the store repository when that is non-null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.onboarding

import com.app.features.onboarding.RegionsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

// Saves the selected location, then passes the resulting default location to the store repository.
class LocationSyncLambda(
    @JvmField val viewModel: RegionsViewModel,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started and 1 means the save was called; any other value means resume came
     * before invoke.
     */
    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                label = 1
                // label is set to 1 before the call, so a resume after suspension skips the save
                // and goes straight to the repository step.
                if (RegionsViewModel.saveDefaultLocation(viewModel, this) === suspended) return suspended
            }
            1 -> {
                result.throwOnFailure()
            }
            else -> {
                throw IllegalStateException(
                    "call to 'resume' before 'invoke' with coroutine",
                )
            }
        }
        val userLocation = viewModel.defaultLocation
        if (userLocation != null) {
            viewModel.storeRepository.saveDefaultLocation(userLocation)
        }
        return Unit
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LocationSyncLambda(viewModel, completion) as Continuation<Unit>
    }

    /**
     * create ignores p1; p2 is the caller's continuation, and each call builds a fresh instance
     * whose label starts at 0.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as LocationSyncLambda).invokeSuspend(Result.success(Unit))
    }
}
