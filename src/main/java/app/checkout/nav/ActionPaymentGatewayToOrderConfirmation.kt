package app.checkout.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.core.enums.OrderConfirmationMode
import com.app.features.checkout.R

/**
 * The web payment page's way to the order confirmation screen once the page reports a paid order: the mode and
 * the order's number; the confirmation screen's other arguments keep their defaults.
 */
data class ActionPaymentGatewayToOrderConfirmation(
    val mode: OrderConfirmationMode,
    val orderOneNumber: String?,
    val orderTwoNumber: String? = null,
    val orderThreeNumber: String? = null,
    val hasGrocery: Boolean = false,
    val hasNonGrocery: Boolean = false
) : NavDirections {
    override val actionId: Int
        get() = R.id.actionPaymentGatewayToOrderConfirmation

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
