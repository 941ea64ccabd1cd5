/*
 * Describes the navigation step from the replacement screen to order confirmation. Only `mode` and
 * `orderOneNumber` come from the caller. The second and third order numbers are always null and
 * both flags are always false. `arguments` writes all six values plus `mode` into a fresh Bundle.
 * Because the fixed fields sit outside the primary constructor, the generated `equals`, `copy` and
 * `componentN` ignore them, while `hashCode` and `toString` include them.
 */
package app.substitution.nav

import android.os.Bundle
import android.os.Parcelable
import com.app.app_substitution.R
import com.app.core.enums.OrderConfirmationMode
import java.io.Serializable
import androidx.navigation.NavDirections

data class OrderConfirmationAction(
    val mode: OrderConfirmationMode, val
    orderOneNumber: String?
) : NavDirections {
    /**
     * Assigned only in the init block, so these stay null for every instance.
     */
    private val orderTwoNumber: String?
    private val orderThreeNumber: String?
    private val hasGrocery = false
    private val hasNonGrocery = false

    override val actionId: Int
        get() = R.id.action_productReplacementFragment_to_orderConfirmation

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // `putString` stores null values as well, so the destination always finds all three
            // keys, with the second and third null.
            result.putString("orderOneNumber", this.orderOneNumber)
            result.putString("orderTwoNumber", this.orderTwoNumber)
            result.putString("orderThreeNumber", this.orderThreeNumber)
            result.putBoolean("hasGrocery", this.hasGrocery)
            result.putBoolean("hasNonGrocery", this.hasNonGrocery)
            // `mode` is stored as Parcelable if its class implements it. Otherwise it is stored as
            // Serializable, and if the class is neither this throws.
            if (Parcelable::class.java.isAssignableFrom(OrderConfirmationMode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(OrderConfirmationMode::class.java)) {
                    throw UnsupportedOperationException(
                        OrderConfirmationMode::class.java.name + " must implement " +
                            "Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("mode", this.mode as Serializable)
            }
            return result
        }

    // Hashes all six navigation arguments, including the fixed ones.
    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 chain. A null number adds 0, and a false flag adds
        // `Boolean.hashCode()` of false.
        var result = mode.hashCode()
        result = result * 31 + (orderOneNumber?.hashCode() ?: 0)
        result = result * 31 + (orderTwoNumber?.hashCode() ?: 0)
        result = result * 31 + (orderThreeNumber?.hashCode() ?: 0)
        result = result * 31 + hasGrocery.hashCode()
        result = result * 31 + hasNonGrocery.hashCode()
        return result
    }

    /**
     * Prints all six fields, so two actions that are equal can show identical text, since their
     * fixed fields match.
     */
    override fun toString(): String {
        val result = StringBuilder(
            "ActionProductReplacementFragmentToOrderConfirmation(mode="
        )
        result.append(this.mode).append(", orderOneNumber=")
        result.append(this.orderOneNumber)
        result.append(", orderTwoNumber=")
        result.append(this.orderTwoNumber).append(", orderThreeNumber=")
        result.append(this.orderThreeNumber).append(", hasGrocery=")
        result.append(this.hasGrocery).append(", hasNonGrocery=")
        result.append(this.hasNonGrocery).append(")")
        return result.toString()
    }

    /**
     * This runs at construction, so the two unset number fields always read null.
     */
    init {
        this.orderTwoNumber = null
        this.orderThreeNumber = null
    }
}
