package app.mapping

import app.graphql.CustomerResult
import app.graphql.CustomerQueryData3
import app.graphql.FetchValidVouchersCountData
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import network.checkQueryResponse

/** Maps each response of [upstream] as [mode] says. */
class FlowLimiter(private val upstream: Flow<*>, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            val data = checkQueryResponse(value as ApolloResponse<*>)
            when (mode) {
                // The customer's voucher counts; no customer counts as none.
                19 -> collector.emit((data as CustomerResult).customer?.evouchers?.totalCount ?: 0)
                21 -> collector.emit((data as FetchValidVouchersCountData).customer?.evouchers?.totalCount ?: 0)
                // The gift-card history: the customer's wallet transfers page.
                12 -> collector.emit((data as CustomerQueryData3).customer?.walletTransfers)
                else -> collector.emit(data)
            }
        }
    }
}
