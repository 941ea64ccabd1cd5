/*
 * Order operations OrdersUplink implements: details by order number, a refresh interval, and
 * reordering an order.
 */
package uplink

import com.app.core.models.AppOrderDetails
import kotlin.time.Duration

interface UplinkOrders {
    suspend fun getOrderDetails(orderNumber: String): List<AppOrderDetails>

    suspend fun getRefreshInterval(): Duration

    suspend fun reOrder(orderNumber: String): app.graphql.ReorderItems?
}
