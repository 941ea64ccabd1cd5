/*
 * Describes navigation from the pay-with-new-card screen to order confirmation, carrying a
 * confirmation mode and up to three nullable order numbers. The arguments bundle is rebuilt on
 * each access and adds two grocery flags that are always false. The mode is stored as Parcelable
 * or Serializable, depending on which interface its class implements. equals, hashCode and
 * toString cover the same fields, so two actions with equal values compare equal.
 */
package dortebex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.core.enums.OrderConfirmationMode
import com.app.features.checkout.R
import java.io.Serializable

class DorteBexToOrderConfirmationAction(
    val mode: OrderConfirmationMode,
    val orderOneNumber: String?,
    val orderTwoNumber: String?,
    val orderThreeNumber: String?
) : NavDirections {
    override val actionId: Int = R.id.actionDorteBexFragmentToOrderConfirmationFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DorteBexToOrderConfirmationAction) return false
        return mode == other.mode && orderOneNumber == other.orderOneNumber && orderTwoNumber == other.orderTwoNumber && orderThreeNumber == other.orderThreeNumber
    }

    override fun hashCode(): Int {
        var result = mode.hashCode()
        // hashCode on a nullable String gives 0 for null, so absent order numbers still hash
        // consistently; the two false flags are folded in to match the fields toString reports.
        result = 31 * result + orderOneNumber.hashCode()
        result = 31 * result + orderTwoNumber.hashCode()
        result = 31 * result + orderThreeNumber.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionDorteBexFragmentToOrderConfirmationFragment(mode=$mode, orderOneNumber=$orderOneNumber, orderTwoNumber=$orderTwoNumber, orderThreeNumber=$orderThreeNumber, hasGrocery=false, hasNonGrocery=false)"
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Null order numbers are stored as null string entries under their keys, not left out
            // of the bundle.
            result.putString("orderOneNumber", this.orderOneNumber)
            result.putString("orderTwoNumber", this.orderTwoNumber)
            result.putString("orderThreeNumber", this.orderThreeNumber)
            result.putBoolean("hasGrocery", false)
            result.putBoolean("hasNonGrocery", false)
            // The type check runs on every access, and Parcelable wins when both interfaces apply;
            // if the mode class implements neither, the getter throws instead of returning a
            // bundle.
            if (Parcelable::class.java.isAssignableFrom(OrderConfirmationMode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OrderConfirmationMode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            } else {
                throw UnsupportedOperationException(OrderConfirmationMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
