package transforms

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import network.checkQueryResponse

/** Emits the data of each response of [source]; a response's first error throws as its CartError (checkQueryResponse). */
class FlowTransform<D : Operation.Data>(private val source: Flow<ApolloResponse<D>>, private val kind: Int) : Flow<D> {
    override suspend fun collect(collector: FlowCollector<D>) {
        source.collect { collector.emit(checkQueryResponse(it)) }
    }
}
