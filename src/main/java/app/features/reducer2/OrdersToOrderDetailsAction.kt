/*
 * Describes the navigation from the orders screen to order details, carrying the order number as
 * the "orderNumber" string argument. Equality and the hash depend only on that number, so two
 * actions for the same order compare equal.
 */
package app.features.reducer2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.features.orders.R

class OrdersToOrderDetailsAction(
    val orderNumber: String,
) : NavDirections {
    override val actionId = R.id.action_Orders_Fragment_To_OrderDetailsFragment

    /**
     * A new Bundle is built on each read.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("orderNumber", this.orderNumber)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrdersToOrderDetailsAction) return false
        if (orderNumber != other.orderNumber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = orderNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionOrdersFragmentToOrderDetails(orderNumber=$orderNumber)"
    }
}
