package app.garvorio

import app.catalog.model2.ProductsResult
import kotlinx.coroutines.flow.FlowCollector

/** Maps each received [ProductsResult] to a quadruple and forwards it to [upstream]. */
class QuadrupleMappingCollector(
    val upstream: FlowCollector<Any?>,
    val mapper: HomeRepository,
    val kind: Int,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Every kind maps the same way. A value that is not a ProductsResult fails the cast with
        // ClassCastException.
        return when (kind) {
            0 -> upstream.emit(HomeRepository.toQuadruple(mapper, value as ProductsResult))
            else -> upstream.emit(HomeRepository.toQuadruple(mapper, value as ProductsResult))
        }
    }
}
