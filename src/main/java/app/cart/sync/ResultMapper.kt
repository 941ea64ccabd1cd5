/*
 * Rx mapping functions for order data. For every constant, the two-argument form pairs addresses
 * with the default location. The one-argument form converts order summaries only for TWO.
 */
package app.cart.sync

import app.orders2.OrderSummary
import com.app.core.models.AppOrderSummary
import com.app.core.models.DefaultLocation
import com.app.core.models.map
import kotlin.Pair

enum class ResultMapper(private val kind: Int) : io.reactivex.rxjava3.functions.BiFunction<List<*>, DefaultLocation, Any>, io.reactivex.rxjava3.functions.Function<Any, Any> {
    ONE(1),
    TWO(2),
    THREE(3);

    override fun apply(
        addresses: List<*>,
        defaultLocation: DefaultLocation
    ): Any {
        return Pair(
            addresses,
            defaultLocation
        )
    }

    override fun apply(
        t: Any
    ): Any {
        // Only kind 2 is handled; ONE and THREE throw IllegalArgumentException when used as a
        // one-argument function.
        when(kind) {
            2 -> {
                val items = t as Pair<*, *>
                // The first element is mapped item by item, and the second is passed through
                // unchanged. A null orderId, orderNumber, status or deliveryDate throws and fails
                // the whole list, and priceBeforeDiscount is always 0.0.
                return Pair(
                    (items.first as Iterable<OrderSummary>).map { item: OrderSummary ->
                        AppOrderSummary(
                            orderId = item.orderId!!,
                            orderNumber = item.orderNumber!!,
                            orderStatus = map(item.status!!),
                            expectedDeliveryDate = item.createdAt,
                            expectedDeliveryIntervalFrom = item.updatedAt,
                            expectedDeliveryIntervalTo = item.shipDate,
                            orderDate = item.deliveryDate!!,
                            priceAfterDiscount = item.subtotal,
                            priceBeforeDiscount = 0.0,
                            orderTotal = item.grandTotal,
                            itemsCount = item.itemCount,
                            images = item.items,
                            orderType = item.orderType
                        )
                    },
                    items.second
                )
            }
            else -> throw IllegalArgumentException()
        }
    }


}
