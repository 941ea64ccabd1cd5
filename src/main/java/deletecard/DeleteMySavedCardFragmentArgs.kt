/*
 * Reads the delete-card sheet's required saved card from a navigation Bundle and fails on a
 * missing or null argument.
 */
package deletecard

import android.os.Bundle
import androidx.navigation.NavArgs
import com.app.core.models.AppSavedPaymentCard

/** The saved card passed to the delete-card sheet under the "savedCard" key. */
data class DeleteMySavedCardFragmentArgs(
    val savedCard: AppSavedPaymentCard,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteMySavedCardFragmentArgs {
            // The class loader lets the bundle rebuild the stored card object.
            bundle.setClassLoader(DeleteMySavedCardFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("savedCard")) {
                throw IllegalArgumentException("Required argument \"savedCard\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null also fails, with its own message.
            val savedCard = bundle["savedCard"] as AppSavedPaymentCard?
                ?: throw IllegalArgumentException("Argument \"savedCard\" is marked as non-null but was passed a null value.")
            return DeleteMySavedCardFragmentArgs(savedCard)
        }
    }
}
