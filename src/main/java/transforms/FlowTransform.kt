package transforms

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits the data of each response of [source]; a response with errors throws. */
class FlowTransform<D : Operation.Data>(private val source: Flow<ApolloResponse<D>>, private val kind: Int) : Flow<D> {
    override suspend fun collect(collector: FlowCollector<D>) {
        source.collect { collector.emit(it.dataAssertNoErrors) }
    }
}
