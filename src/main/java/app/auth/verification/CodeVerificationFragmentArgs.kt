/*
 * Rebuilds the verification screen's navigation arguments from a Bundle. It checks the keys in a
 * fixed order and throws IllegalArgumentException on the first one that is missing or wrongly
 * null.
 */
package app.auth.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import navargs.BundleArgsHelper
import com.app.core.enums.VerificationMode
import com.app.core.models.AppShippingAddress
import java.io.Serializable

/**
 * mode and phoneNumber are never null. address can be null even though its key must be present,
 * and groupId falls back to 0.
 */
data class CodeVerificationFragmentArgs(
    val mode: VerificationMode,
    val phoneNumber: String,
    val address: AppShippingAddress?,
    val groupId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CodeVerificationFragmentArgs {
            // The mode key is checked through BundleArgsHelper instead of containsKey, but a
            // missing key still ends in an exception.
            if (!BundleArgsHelper.containsArgument(bundle, "bundle", CodeVerificationFragmentArgs::class.java, "mode")) {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            // The assignability checks test the class, not the value, so in a given build they
            // either always pass or always throw.
            if (!Parcelable::class.java.isAssignableFrom(VerificationMode::class.java) &&
                !Serializable::class.java.isAssignableFrom(VerificationMode::class.java)
            ) {
                throw UnsupportedOperationException(
                    VerificationMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A stored value of another type fails the cast with ClassCastException before the
            // null check runs.
            val mode = bundle.get("mode") as VerificationMode?
                ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("phoneNumber")) {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val phoneNumber = bundle.getString("phoneNumber")
                ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("address")) {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(AppShippingAddress::class.java) &&
                !Serializable::class.java.isAssignableFrom(AppShippingAddress::class.java)
            ) {
                throw UnsupportedOperationException(
                    AppShippingAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Unlike mode and phoneNumber, a null address is accepted and passed through
            // unchanged.
            val address = bundle.get("address") as AppShippingAddress?
            val groupId = if (bundle.containsKey("groupId")) {
                bundle.getInt("groupId")
            } else {
                0
            }
            return CodeVerificationFragmentArgs(mode, phoneNumber, address, groupId)
        }
    }
}
