package jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async as startAsync

/** Starts [block] at once in this scope; the result is awaited later. */
fun <T> CoroutineScope.async(block: suspend CoroutineScope.() -> T): Deferred<T> = startAsync(block = block)
