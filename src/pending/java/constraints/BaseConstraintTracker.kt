/*
 * Keeps the last value of a tracked condition and pushes each change to a set of listeners.
 * Subclasses provide readState, startTracking and stopTracking. setState stores the value under a
 * lock and posts one notification task to the main dispatcher. That dispatcher must be a
 * MainThreadExecutor, or the cast fails.
 */
package constraints

import android.content.Context
import app.dispatch4.ValuesHolder
import executor.MainThreadExecutor

abstract class BaseConstraintTracker<T : Any>(context: Context, private val taskExecutor: ValuesHolder) {
    protected val appContext: Context = context.applicationContext

    private val lock: Any = Any()
    private val listeners = LinkedHashSet<ConstraintListener<T?>>()
    private var lastValue: T? = null

    abstract fun readState(): T

    fun setState(newValue: T?) {
        synchronized(lock) {
            val current = lastValue
            // Only a changed value is stored and handed to the listeners.
            if (current == null || current != newValue) {
                this.lastValue = newValue
                // Snapshot of the listeners, notified on the executor.
                val currentListeners = listeners.toList()
                (taskExecutor.mainDispatcher as MainThreadExecutor).execute {
                    for (element in currentListeners) {
                        element.onConstraintChanged(lastValue)
                    }
                }
            }
        }
    }

    abstract fun startTracking()

    abstract fun stopTracking()
}
