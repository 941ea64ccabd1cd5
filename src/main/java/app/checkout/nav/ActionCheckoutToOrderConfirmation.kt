package app.checkout.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.core.enums.OrderConfirmationMode
import com.app.features.checkout.R

/**
 * The checkout's way to the order confirmation screen once an order is created (CheckoutStateCallback
 * case 0): the mode, up to three order numbers and the two flags, under the confirmation screen's argument
 * names.
 */
data class ActionCheckoutToOrderConfirmation(
    val mode: OrderConfirmationMode,
    val orderOneNumber: String?,
    val orderTwoNumber: String?,
    val orderThreeNumber: String?,
    val hasGrocery: Boolean,
    val hasNonGrocery: Boolean
) : NavDirections {
    override val actionId: Int
        get() = R.id.actionCheckoutToOrderConfirmation

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putSerializable("mode", mode)
            result.putString("orderOneNumber", orderOneNumber)
            result.putString("orderTwoNumber", orderTwoNumber)
            result.putString("orderThreeNumber", orderThreeNumber)
            result.putBoolean("hasGrocery", hasGrocery)
            result.putBoolean("hasNonGrocery", hasNonGrocery)
            return result
        }
}
