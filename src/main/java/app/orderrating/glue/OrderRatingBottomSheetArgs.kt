/*
 * Holds the single required navigation argument of the order-rating sheet and rebuilds it from a
 * Bundle whose class loader is set before reading.
 */
package app.orderrating.glue

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderRatingBottomSheetArgs(
    val orderId: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderRatingBottomSheetArgs {
            bundle.classLoader = OrderRatingBottomSheetArgs::class.java.classLoader
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                // Both a missing orderId key and a key mapped to null throw
                // IllegalArgumentException, so any object that is returned has a non-null id.
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return OrderRatingBottomSheetArgs(__orderId)
        }
    }
}
