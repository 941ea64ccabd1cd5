/*
 * Reacts to lifecycle events of an observed owner in one of four ways chosen by kind, each casting
 * target and argument to the types it needs. Kind 0 removes a provider from its host on destroy,
 * kind 2 acts only at creation, kind 1 follows the owner's current state rather than the event,
 * and any other kind passes argument to target.b().b on resume or destroy.
 */
package app.view.traversal

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle observer whose reaction depends on [kind]; [target] and [argument]
 * are the objects the chosen reaction works on.
 */
class LifecycleCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : LifecycleEventObserver {
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                target as ProviderHost
                if (event == Lifecycle.Event.ON_DESTROY) target.removeProvider(argument as HostedProvider)
            }
            2 -> {
                target as d.D_2
                val owner = argument as d.n_2
                if (event == Lifecycle.Event.ON_CREATE) {
                    val invoker = d.g_2.a.a(owner)
                    target.e = invoker
                    target.d(target.g)
                }
            }
            1 -> {
                target as androidx.lifecycle.r_2
                argument as wg.p0_2
                // Reads currentState on every event: DESTROYED passes null to argument.c and calls
                // target.a(); INITIALIZED or CREATED, below STARTED in Lifecycle.State order, sets
                // target.b.a; at STARTED or RESUMED a set target.b.a is cleared before
                // target.b.a() runs. Example: CREATED sets it, ON_START clears it and makes the
                // call, and ON_RESUME then finds it clear and does nothing.
                if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    argument.c(null)
                    target.a()
                } else if (lifecycleOwner.lifecycle.currentState.compareTo(Lifecycle.State.STARTED) < 0) {
                    target.b.a = true
                } else {
                    val backCallbackEnabled = target.b
                    if (backCallbackEnabled.a) {
                        if (backCallbackEnabled.b) {
                            throw IllegalStateException("Cannot resume a finished dispatcher")
                        }
                        backCallbackEnabled.a = false
                        backCallbackEnabled.a()
                    }
                }
            }
            else -> {
                target as i2.f_2
                argument as g2.n_2
                // Resume counts only while argument is still in the list read from target.b().e.a,
                // whereas destroy reports it without that check; both log at verbose level only
                // when i2.f_2.n() is true.
                if (event == Lifecycle.Event.ON_RESUME &&
                    ((target.b().e.a as zg.u0_2).value as List<*>).contains(argument)
                ) {
                    if (i2.f_2.n()) Log.v(
                        "FragmentNavigator",
                        "Marking transition complete for entry $argument " +
                            "due to fragment $lifecycleOwner view lifecycle reaching RESUMED",
                    )
                    target.b().b(argument)
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (i2.f_2.n()) Log.v(
                        "FragmentNavigator",
                        "Marking transition complete for entry $argument " +
                            "due to fragment $lifecycleOwner view lifecycle reaching DESTROYED",
                    )
                    target.b().b(argument)
                }
            }
        }
    }
}
