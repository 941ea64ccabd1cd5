/*
 * Maps a Long to its distance from a fixed deadline as an RxJava function, and reports how many
 * nanoseconds remain before that deadline.
 */
package app.dispatch

import io.reactivex.rxjava3.functions.Function

import kotlin.math.max

class TimeDiffFunction(@JvmField val deadline: Long, @JvmField val kind: Int) : Function<Any, Any> {

    // Time left until the deadline, never negative
    fun getRemainingNanos(): Long {
        return max(0L, deadline - System.nanoTime())
    }

    /**
     * Every kind returns deadline minus the input: a deadline of 1000 and an input of 400 give
     * 600. A non-Long input throws ClassCastException.
     */
    override fun apply(o: Any): Any {
        when (kind) {
            0 -> {
                val value = o as Long
                return deadline - value
            }
            2 -> {
                val value = o as Long
                return deadline - value
            }
            3 -> {
                val value = o as Long
                return deadline - value
            }
            else -> {
                val value = o as Long
                return deadline - value
            }
        }
    }
}
