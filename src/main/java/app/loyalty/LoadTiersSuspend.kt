/*
 * Executes FetchUserVouchersQuery on the Apollo client taken from the view model's tier source,
 * checks the response, and returns the voucher items after mapping.
 */
package app.loyalty

import app.graphql.FetchUserVouchersData
import app.graphql.FetchUserVouchersQuery
import app.instrument.RequestBuilder
import app.voucher.FlowCollector as VoucherMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import network.checkQueryResponse

internal class LoadTiersSuspend(private val viewModel: LoyaltyViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? {
        val apolloClient = viewModel.tierSource.value.source.session.getApolloClient()
        val result = RequestBuilder(apolloClient, FetchUserVouchersQuery()).toCall().execute()
        // A missing customer, evouchers or items collapses to an empty list, and null entries are
        // dropped before mapping.
        val items = (checkQueryResponse(result) as FetchUserVouchersData).customer?.evouchers?.items.orEmpty().filterNotNull()
        // FlowCollector kind 6 turns the first page of vouchers into AppTierVouchers and emits them once.
        return flow<Any?> { VoucherMapper(6, this, null).emit(items) }.first()
    }
}
