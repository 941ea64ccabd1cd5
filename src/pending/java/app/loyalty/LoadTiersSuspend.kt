package app.loyalty

import app.garvorio.MappedFlow
import app.core.loader.AppHelpers
import app.flow.collect.DispatchFlow
import app.flow5.collect
import app.graphql.FetchUserVouchersQuery
import app.instrument.RequestBuilder
import app.mapping.FlowLimiter
import kotlinx.coroutines.CoroutineScope

internal class LoadTiersSuspend(private val viewModel: LoyaltyViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? {
        // A client is taken from the provider on every invocation; nothing here caches it.
        val apolloClient = viewModel.tierSource.remote.service.clientProvider.get()
        val result = RequestBuilder<FetchUserVouchersQuery.Data>(apolloClient = apolloClient, operation = FetchUserVouchersQuery()).build()
        val mapped = MappedFlow(source = FlowLimiter(source = AppHelpers.wrapFlow(flow = result), maxItems = 20), type = 7)
        // The collected result is returned untyped. This class neither inspects nor transforms it.
        return DispatchFlow(upstream = mapped, arg = viewModel.tierSource, kind = 6).collect()
    }
}
