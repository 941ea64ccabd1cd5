/*
 * Rebuilds the order confirmation screen's navigation arguments from a Bundle. The three order
 * numbers and two flags are read only when their key is present, and otherwise stay null or false.
 * Mode is required. fromBundle is the only way in, and it throws instead of returning a partial
 * object when mode cannot be produced.
 */
package app.orderconfirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import navargs.BundleArgsHelper
import com.app.core.enums.OrderConfirmationMode
import java.io.Serializable

data class OrderConfirmationFragmentArgs(
    val mode: OrderConfirmationMode,
    val orderOneNumber: String?,
    val orderTwoNumber: String?,
    val orderThreeNumber: String?,
    val hasGrocery: Boolean,
    val hasNonGrocery: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderConfirmationFragmentArgs {
            var p0: String? = null
            // The first order number is checked through BundleArgsHelper instead of containsKey,
            // and when that check fails p0 stays null.
            if (BundleArgsHelper.containsArgument(bundle, "bundle", OrderConfirmationFragmentArgs::class.java, "orderOneNumber")) {
                p0 = bundle.getString("orderOneNumber")
            }
            var p1: String? = null
            if (bundle.containsKey("orderTwoNumber")) {
                p1 = bundle.getString("orderTwoNumber")
            }
            var p2: String? = null
            if (bundle.containsKey("orderThreeNumber")) {
                p2 = bundle.getString("orderThreeNumber")
            }
            // Missing flags default to false, so a bundle holding only mode yields hasGrocery =
            // false and hasNonGrocery = false.
            var p3 = false
            if (bundle.containsKey("hasGrocery")) {
                p3 = bundle.getBoolean("hasGrocery")
            }
            var p4 = false
            if (bundle.containsKey("hasNonGrocery")) {
                p4 = bundle.getBoolean("hasNonGrocery")
            }
            val access: OrderConfirmationMode
            if (bundle.containsKey("mode")) {
                var p: OrderConfirmationMode? = null
                // Mode is read with an untyped get and a cast, which is only allowed when the type
                // is Parcelable or Serializable. A null stored under an existing key is still
                // rejected.
                if (Parcelable::class.java.isAssignableFrom(OrderConfirmationMode::class.java) || Serializable::class.java.isAssignableFrom(OrderConfirmationMode::class.java)) {
                    p = bundle.get("mode") as OrderConfirmationMode?
                    if (p == null) {
                        throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(OrderConfirmationMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                access = p
            } else {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            return OrderConfirmationFragmentArgs(access, p0, p1, p2, p3, p4)
        }
    }

}
