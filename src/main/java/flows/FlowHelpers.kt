/*
 * Wraps any Flow in a WrappedFlow, callable statically from Java.
 */
package flows

import app.flow5.WrappedFlow
import kotlinx.coroutines.flow.Flow

object FlowHelpers {
    @JvmStatic
    fun <T> wrapFlow(flow: Flow<T>): WrappedFlow<T> = WrappedFlow(flow)
}
