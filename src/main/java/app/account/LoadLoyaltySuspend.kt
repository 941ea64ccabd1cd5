/*
 * Runs FetchValidVouchersCountQuery in the session scope reached through fcmRepository, passes the
 * request flow through wrapFlow and FlowLimiter, and returns what collectFlow yields.
 * LoadAccountStateSuspend reads this as a Number and stores it as the loyalty count of
 * LoyaltyLoaded.
 */
package app.account

import flows.FlowHelpers as AppHelpers
import app.flow5.collectFlow
import app.graphql.FetchValidVouchersCountQuery
import app.instrument.RequestBuilder
import app.mapping.FlowLimiter

class LoadLoyaltySuspend(val viewModel: AccountViewModel) {
    suspend operator fun invoke(): Any {
        val gql = viewModel.fcmRepository
        val client = gql.value.source.session.getSessionScope()
        val query = FetchValidVouchersCountQuery()
        val requestBuilder = RequestBuilder(client, query)
        val generatedFlow = AppHelpers.wrapFlow(requestBuilder.toFlow())
        val mappedFlow = FlowLimiter(generatedFlow, 21)
        return collectFlow(mappedFlow)
    }
}
