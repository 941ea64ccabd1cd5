/*
 * Rebuilds the order-details screen's arguments from a navigation Bundle, rejecting a bundle with
 * no orderNumber key or with a null value under it.
 */
package app.features.statebuilders

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderDetailsFragmentArgs(
    val orderNumber: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailsFragmentArgs {
            // The loader is assigned before the bundle is read so its contents unmarshal with this
            // app's classes.
            bundle.classLoader = OrderDetailsFragmentArgs::class.java.classLoader

            // Absence is checked separately from null, so each case gets its own error message.
            if (!bundle.containsKey("orderNumber")) {
                throw IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue")
            }
            return OrderDetailsFragmentArgs(
                bundle.getString("orderNumber") ?: throw IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
