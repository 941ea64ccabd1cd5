/*
 * Reads the phone number screen's navigation arguments out of a Bundle into a data class.
 * fromBundle checks the three keys in turn (mode, originalPhoneNumber, then address) and throws
 * before building anything if a key is missing or a non-null one holds null. Only address may hold
 * null.
 */
package u5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.core.enums.PhoneNumberMode
import com.app.core.models.AppShippingAddress
import java.io.Serializable

data class PhoneNumberFragmentArgs(
    val mode: PhoneNumberMode,
    val originalPhoneNumber: String,
    val address: AppShippingAddress?
) : NavArgs {
    // The names the phone number screen reads them by
    val shippingAddress get() = address
    val phoneNumber get() = originalPhoneNumber

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneNumberFragmentArgs {
            // Set first so that the get calls below can unmarshal Parcelable or Serializable
            // values of app classes.
            bundle.setClassLoader(PhoneNumberFragmentArgs::class.java.classLoader)
            val __mode : PhoneNumberMode?
            if (bundle.containsKey("mode")) {
                // The check is on the class, not on the value, so it passes or fails the same way
                // for every bundle.
                if (!Parcelable::class.java.isAssignableFrom(PhoneNumberMode::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PhoneNumberMode::class.java)) {
                    throw UnsupportedOperationException(PhoneNumberMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A value of another type stored under this key throws ClassCastException here.
                __mode = bundle.get("mode") as PhoneNumberMode?
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            require(bundle.containsKey("originalPhoneNumber")) {
                "Required argument \"originalPhoneNumber\" is missing and does not have an android:defaultValue"
            }
            val __originalPhoneNumber=bundle.getString("originalPhoneNumber")
            requireNotNull(__originalPhoneNumber) {
                "Argument \"originalPhoneNumber\" is marked as non-null but was passed a null value."
            }
            // The key must be present even though its value may be null.
            if (!bundle.containsKey("address")) {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(AppShippingAddress::class.java) &&
                !Serializable::class.java.isAssignableFrom(AppShippingAddress::class.java)) {
                throw UnsupportedOperationException(AppShippingAddress::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val __address = bundle.get("address") as AppShippingAddress?
            return PhoneNumberFragmentArgs(__mode, __originalPhoneNumber, __address)
        }
    }
}
