/*
 * Holds shared state: a cached thread pool created only on first access, and an atomic flag
 * starting false.
 */
package app.location

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

object LocationTopics {
    private val TAG = LocationTopics::class.java.toString()

    val mInitializeOnMainThread: Lazy<ExecutorService> = lazy { Executors.newCachedThreadPool() }

    val mFlag = AtomicBoolean(false)


}
