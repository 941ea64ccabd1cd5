/*
 * Navigation action from the order-details screen to the order-rating sheet, carrying one order id
 * string.
 */
package app.features.statebuilders

import android.os.Bundle
import com.app.R
import androidx.navigation.NavDirections

data class ActionOrderDetailsFragmentToOrderRatingBottomSheet(
    private val orderId: String,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_order_details_fragment_to_orderRatingBottomSheet

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // The key is "orderId", not "orderNumber" as in the sibling actions;
                // OrderDetailsObserver fills it from AppOrderDetails.orderId.
                putString("orderId", orderId)
            }
        }
}
