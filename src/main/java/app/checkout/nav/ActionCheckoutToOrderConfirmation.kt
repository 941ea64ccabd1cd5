package app.checkout.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.core.enums.OrderConfirmationMode
import com.app.features.checkout.R

/**
 * The way to the order confirmation screen once an order is created, by the checkout's action (CheckoutStateCallback
 * case 0) or another screen's [actionId]: the mode, up to three order numbers and the two flags, under the confirmation
 * screen's argument names.
 */
data class ActionCheckoutToOrderConfirmation(
    val mode: OrderConfirmationMode,
    val orderOneNumber: String?,
    val orderTwoNumber: String?,
    val orderThreeNumber: String?,
    val hasGrocery: Boolean,
    val hasNonGrocery: Boolean,
    override val actionId: Int = R.id.actionCheckoutToOrderConfirmation
) : NavDirections {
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

/**
 * The web payment page's way to the order confirmation screen once the page reports a paid order: the mode and the
 * order's number; the confirmation screen's other arguments keep their defaults.
 */
fun ActionPaymentGatewayToOrderConfirmation(mode: OrderConfirmationMode, orderOneNumber: String?) =
    ActionCheckoutToOrderConfirmation(mode, orderOneNumber, null, null, false, false, R.id.actionPaymentGatewayToOrderConfirmation)
