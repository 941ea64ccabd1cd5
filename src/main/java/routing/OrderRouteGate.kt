package routing

import kotlinx.coroutines.flow.Flow

/** Checks that an order may still be acted on before the screen does so. */
interface OrderRouteGate {
    fun check(orderNumber: String): Flow<Unit>
}
