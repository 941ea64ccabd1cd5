package app.loyalty

import app.garvorio.MappedFlow
import app.flow3.CollectSource
import app.flow5.collect
import jalrato.FlowMapper
import kotlinx.coroutines.CoroutineScope

internal class LoadVouchersSuspend(private val viewModel: LoyaltyViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? {
        val source = viewModel.navigator.dataSource.observe()
        val mapped = FlowMapper(CollectSource(source = source, kind = 0), 7)
        // Suspends until collection completes and returns its result as Any?, so callers must cast
        // it.
        return MappedFlow(source = mapped, type = 24).collect()
    }
}
