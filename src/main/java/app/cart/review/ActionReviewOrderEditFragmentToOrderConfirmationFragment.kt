/*
 * Describes navigation from order review to order confirmation, carrying a mode and the first
 * order number. The argument Bundle fixes the other two order numbers at null and both grocery
 * flags at false. hashCode and toString cover those constants, while the generated equals compares
 * only the two properties.
 */
package app.cart.review

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.R
import com.app.core.enums.OrderConfirmationMode
import java.io.Serializable

internal data class ActionReviewOrderEditFragmentToOrderConfirmationFragment(
    val mode: OrderConfirmationMode,
    val orderOneNumber: String?
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_reviewOrderFragment_to_orderConfirmation

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("orderOneNumber", this.orderOneNumber)
            result.putString("orderTwoNumber", null)
            result.putString("orderThreeNumber", null)
            result.putBoolean("hasGrocery", false)
            result.putBoolean("hasNonGrocery", false)
            // The check is on the declared class, so every instance takes the same branch.
            // Parcelable wins if both interfaces apply, and a type with neither makes every read
            // of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(OrderConfirmationMode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OrderConfirmationMode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            } else {
                throw UnsupportedOperationException(
                    OrderConfirmationMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    // Also covers the fixed null order numbers and false flags
    override fun hashCode(): Int =
        ((mode.hashCode() * 31 + (orderOneNumber?.hashCode() ?: 0)) * 29791 + 1237) * 31 + 1237

    /**
     * Lists all six destination arguments, unlike the generated form would.
     */
    override fun toString(): String =
        "ActionReviewOrderEditFragmentToOrderConfirmationFragment(mode=$mode, orderOneNumber=$orderOneNumber" +
                ", orderTwoNumber=null, orderThreeNumber=null, hasGrocery=false, hasNonGrocery=false)"
}
