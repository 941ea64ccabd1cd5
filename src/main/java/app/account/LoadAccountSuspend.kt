/*
 * Runs FetchTotalVouchersCountQuery in the session scope reached through deviceDataCollector,
 * passes the request flow through wrapFlow and FlowLimiter, and returns what collectFlow yields.
 * LoadAccountStateSuspend reads this as a Number and stores it as the coupons count of
 * LoyaltyLoaded.
 */
package app.account

import flows.FlowHelpers as AppHelpers
import app.flow5.collectFlow
import app.graphql.FetchTotalVouchersCountQuery
import app.instrument.RequestBuilder
import app.mapping.FlowLimiter

class LoadAccountSuspend(val viewModel: AccountViewModel) {
    suspend operator fun invoke(): Any {
        val gql = viewModel.deviceDataCollector
        val client = gql.value.source.session.getSessionScope()
        val query = FetchTotalVouchersCountQuery()
        val requestBuilder = RequestBuilder(client, query)
        val generatedFlow = AppHelpers.wrapFlow(requestBuilder.toFlow())
        val mappedFlow = FlowLimiter(generatedFlow, 19)
        return collectFlow(mappedFlow)
    }
}
