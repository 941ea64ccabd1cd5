package app.core.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The flow that block gives, built when collected. */
class ResultFlow<T>(private val block: () -> Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = block().collect(collector)
}
