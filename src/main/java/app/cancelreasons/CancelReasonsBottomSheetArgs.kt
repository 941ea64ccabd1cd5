/*
 * Carries the order number that a cancel-reasons bottom sheet is opened with, and rebuilds it from
 * a navigation Bundle through fromBundle. The argument is required and must not be null, so a
 * missing key or a null string throws IllegalArgumentException and no object is built.
 */
package app.cancelreasons

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CancelReasonsBottomSheetArgs(
        val orderNumber: String
) : NavArgs {
        companion object {
                @JvmStatic
                fun fromBundle(bundle: Bundle): CancelReasonsBottomSheetArgs {
                        // Sets the Bundle's class loader to this class's loader before any value
                        // is read out of it.
                        bundle.classLoader = CancelReasonsBottomSheetArgs::class.java.classLoader
                        val __orderNumber : String?
                        if (bundle.containsKey("orderNumber")) {
                                __orderNumber = bundle.getString("orderNumber")
                                if (__orderNumber == null) {
                                        throw IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue")
                        }
                        return CancelReasonsBottomSheetArgs(__orderNumber)
                }
        }
}
