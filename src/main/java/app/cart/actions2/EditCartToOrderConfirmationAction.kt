/*
 * Describes the navigation step from the cart-edit screen to order confirmation, carrying a mode
 * and the first order number. The other order numbers and the grocery flags are always null and
 * false, in the bundle, in toString and in the hash. equals compares only the two fields, which
 * agrees with hashCode because every other term is constant.
 */
package app.cart.actions2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.core.enums.OrderConfirmationMode
import java.io.Serializable

class EditCartToOrderConfirmationAction(
    val mode: OrderConfirmationMode,
    val orderOneNumber: String?
) : NavDirections {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditCartToOrderConfirmationAction) return false
        return mode == other.mode && orderOneNumber == other.orderOneNumber
    }

    override fun hashCode(): Int {
        // 1237 is what Boolean.hashCode gives for false, one term for each fixed flag. 29791 is 31
        // cubed: it folds two more steps of multiplying by 31 for the null order numbers, which
        // each add 0.
        return ((mode.hashCode() * 31 + (orderOneNumber?.hashCode() ?: 0)) * 29791 + 1237) * 31 + 1237
    }

    override val actionId: Int
        get() = 2131296383

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The absent orders are written as explicit null entries, so their keys are still
            // present in the bundle.
            bundle.putString("orderOneNumber", orderOneNumber)
            bundle.putString("orderTwoNumber", null)
            bundle.putString("orderThreeNumber", null)
            bundle.putBoolean("hasGrocery", false)
            bundle.putBoolean("hasNonGrocery", false)
            // Parcelable wins when the mode type implements it. Any enum is Serializable through
            // java.lang.Enum, so an enum takes the second branch.
            if (Parcelable::class.java.isAssignableFrom(OrderConfirmationMode::class.java)) {
                bundle.putParcelable(
                    "mode",
                    mode as Parcelable
                )
            } else {
                if (!Serializable::class.java.isAssignableFrom(OrderConfirmationMode::class.java)) {
                    // Thrown on each read of arguments when the mode type is neither Parcelable
                    // nor Serializable.
                    throw UnsupportedOperationException(OrderConfirmationMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable(
                    "mode", mode
                )
            }
            return bundle
        }

    override fun toString(): String =
        "ActionEditMyCartFragmentToOrderConfirmationFragment(mode=$mode, orderOneNumber=$orderOneNumber, orderTwoNumber=null, orderThreeNumber=null, hasGrocery=false, hasNonGrocery=false)"
}
