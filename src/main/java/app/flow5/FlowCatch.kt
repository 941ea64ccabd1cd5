package app.flow5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** [upstream] whose failure goes to [action] with the downstream collector instead of being thrown (the catch operator). */
fun FlowCollector2(upstream: Flow<Any?>, action: suspend (FlowCollector<Any?>, Throwable) -> Unit): Flow<Any?> =
    upstream.catch { action(this, it) }
