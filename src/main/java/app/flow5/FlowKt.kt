package app.flow5

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** Flow operators under the names the loaders call them by. */
object FlowKt {
    /** [flow] run in [context]; its values are collected in the collector's own context. */
    @JvmStatic
    fun withContextFlow(flow: Flow<Any?>, context: CoroutineContext): Flow<Any?> = flow.flowOn(context)
}
