package app.flow.mapping

import app.orders2.OrderDetails
import com.app.core.models.AppOrderDetails
import kotlinx.coroutines.flow.FlowCollector

/** Maps each upstream value according to [mode] and forwards the result to [collector]. */
internal class ModelMappingCollector constructor(@JvmField val collector: FlowCollector<Any?>, @JvmField val mode: Int) :
    FlowCollector<Any?> {

    /**
     * Each mode expects one fixed input type and casts to it unchecked, so a wrong mode fails with
     * ClassCastException. Any mode outside 0..28 falls to the flag branch.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            16 -> {
                collector.emit((value as List<OrderDetails>).map { AppOrderDetails.map(it) })
            }
        }
    }
}
