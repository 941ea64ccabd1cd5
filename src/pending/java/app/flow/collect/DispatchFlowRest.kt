/*
 * Collects upstream through one of several wrapping collectors, chosen by kind. Each wrapper is
 * built around the downstream collector and arg, cast to the type that kind expects. Each collect
 * call builds a new collector, so the flow can be collected more than once. kind, arg and upstream
 * must agree: a mismatch fails with ClassCastException when collect runs, not when the object is
 * constructed.
 */
package app.flow.collect

import Ag.s_2
import app.garvorio.HomeRepository
import app.garvorio.MappedFlow
import app.garvorio.QuadrupleMappingCollector
import app.garvorio.UserRepository
import app.cart.sync.ProductsFilterCollector
import app.cart.sync.ProductsFlow
import app.data.mapper.FlowMapper
import app.data.mapper.FlowMapper2
import app.flow3.UserHolder
import app.forward.ForwardingCollector
import app.mapping.FlowLimiter
import app.mapping.MappingCollector
import app.orders2.DeliveryDates
import app.orders2.TransformingCollector
import app.transform.Transform
import com.app.core.filters.ProductsFilters
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import zg.E_2
import app.flow5.f0_2
import app.flow5.q0_2
import app.flow5.w_2

// Collects the upstream flow in the way selected by kind, passing arg to the collector used.
class DispatchFlowRest(
    val upstream: Flow<Any?>,
    val arg: Any,
    val kind: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (upstream as FlowLimiter<Any?>).collect(MappingCollector(collector, arg as Preferences))
            // Kinds 1 and 2 build the same collector type and differ only in its last argument, 0
            // or 1.
            1 -> (upstream as w_2<Any?>).collect(QuadrupleMappingCollector(collector, arg as HomeRepository, 0))
            // Unlike kind 1, upstream is not cast here, so any Flow is accepted.
            2 -> upstream.collect(QuadrupleMappingCollector(collector, arg as HomeRepository, 1))
            // The first ForwardingCollector argument is 1 here, while kinds 6 and 7 pass their own
            // kind number.
            3 -> (upstream as FlowMapper2<Any?, Any?>).collect(ForwardingCollector(1, collector, arg as UserRepository))
            // Kinds 4 and 5 share a collector type and are told apart by the flag 0 or 1.
            4 -> (upstream as ProductsFlow<Any?>).collect(ProductsFilterCollector(collector, arg as ProductsFilters, 0))
            5 -> (upstream as ProductsFlow<Any?>).collect(ProductsFilterCollector(collector, arg as ProductsFilters, 1))
            6 -> (upstream as MappedFlow).collect(ForwardingCollector(6, collector, arg as UserHolder))
            7 -> (upstream as f0_2<Any?>).collect(ForwardingCollector(7, collector, arg as Array<String>))
            8 -> (upstream as w_2<Any?>).collect(FlowMapper(collector, arg as Transform<Any?, Any?>))
            else -> {
                // Every kind other than 0 to 8 ends up here, including negative values. The flag
                // is created afresh for each collect call and starts false.
                val br = Ref.BooleanRef()
                val dc = E_2(br, collector, arg as q0_2)
                (upstream as s_2<Any?>).collect(dc)
            }
        }
    }

}
