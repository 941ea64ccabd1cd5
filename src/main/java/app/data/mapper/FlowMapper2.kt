package app.data.mapper

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import network.checkMutationResponse
import app.orders2.TransformingCollector

/** Maps each response of [upstream] as [mode] says. */
class FlowMapper2(private val upstream: Flow<*>, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (mode) {
                // updateFcmToken: the response is checked, then its data is passed on.
                16 -> collector.emit(checkMutationResponse(value as ApolloResponse<*>))
                // applyCashierCode: the response is checked, then TransformingCollector 3 passes its result on.
                12 -> TransformingCollector(collector, 3).emit(value.also { checkMutationResponse(it as ApolloResponse<*>) })
                else -> collector.emit(value)
            }
        }
    }
}
