/*
 * Folds a non-empty list of order details into display values: total item count, summed grand
 * total and summed points to earn. It also takes the address and status from the first order.
 * Equality and hashing use the totals, the edit window and the order set, but not the address or
 * status.
 */
package app.orders

import kotlinx.collections.immutable.toImmutableSet
import com.app.core.models.AppOrderAddress
import com.app.core.models.AppOrderDetails
import kotlin.time.Duration

class OrderDetailsUi(
    orders: List<AppOrderDetails>,
    val orderEditTimeWindow: Duration
) {
    /**
     * Counts products across all orders. For example, orders with 2 and 3 products give 5.
     */
    val totalItems: Int = orders.sumOf { it.products.size }
    val totalCost: Double = orders.sumOf { it.orderTotal.grandTotal }
    val loyaltyPointsToEarn: Int = orders.sumOf { it.estimatedPointsToEarn }
    /**
     * Address and status below are read from this set rather than from the constructor list.
     */
    val summaries = orders.toImmutableSet()
    /**
     * first() throws NoSuchElementException for an empty order list, so construction needs at
     * least one order.
     */
    val orderAddress: AppOrderAddress = summaries.first().orderAddress
    val orderStatus = summaries.first().orderStatus

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderDetailsUi) return false
        
        // The Double total is compared with compareTo so that equality agrees with
        // Double.hashCode. For example, NaN totals compare equal.
        return totalItems == other.totalItems &&
               totalCost.compareTo(other.totalCost) == 0 &&
               orderEditTimeWindow == other.orderEditTimeWindow &&
               loyaltyPointsToEarn == other.loyaltyPointsToEarn &&
               summaries == other.summaries
    }

    override fun hashCode(): Int {
        var result = totalItems
        result = 31 * result + totalCost.hashCode()
        result = 31 * result + orderEditTimeWindow.hashCode()
        result = 31 * result + loyaltyPointsToEarn
        result = 31 * result + summaries.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderDetailsUi(totalItems=$totalItems, totalCost=$totalCost, " +
               "orderEditTimeWindow=$orderEditTimeWindow, " +
               "loyaltyPointsToEarn=$loyaltyPointsToEarn, summaries=$summaries)"
    }
}
