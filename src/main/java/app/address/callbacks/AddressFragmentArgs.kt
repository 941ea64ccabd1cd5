/*
 * Reads the address screen's arguments back out of a Bundle. fromBundle checks three keys one
 * after another: defaultLocation and shippingAddress are optional and become null when their key
 * is absent, while mode is required, so a missing key or a null value under it throws
 * IllegalArgumentException. For example, a Bundle holding only mode = UPDATE yields
 * AddressFragmentArgs(UPDATE, null, null).
 */
package app.address.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.core.models.AppShippingAddress
import com.app.core.models.DefaultLocation
import com.app.features.address.AddressMode
import java.io.Serializable

data class AddressFragmentArgs(
    val mode: AddressMode,
    val defaultLocation: DefaultLocation? = null,
    val shippingAddress: AppShippingAddress? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressFragmentArgs {
            // The class loader is set before any get, so the bundle can find the app's own model
            // classes when it unpacks them.
            bundle.classLoader = AddressFragmentArgs::class.java.classLoader
            val __defaultLocation : DefaultLocation?
            if (bundle.containsKey("defaultLocation")) {
                // The type check runs only when the key is present, so an unsupported class fails
                // only for bundles that actually carry this argument.
                if (Parcelable::class.java.isAssignableFrom(DefaultLocation::class.java) || Serializable::class.java.isAssignableFrom(DefaultLocation::class.java)) {
                	__defaultLocation = bundle.get("defaultLocation") as DefaultLocation?
                } else {
                    throw UnsupportedOperationException(DefaultLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __defaultLocation = null
            }
            val __shippingAddress : AppShippingAddress?
            if (bundle.containsKey("shippingAddress")) {
                if (Parcelable::class.java.isAssignableFrom(AppShippingAddress::class.java) || Serializable::class.java.isAssignableFrom(AppShippingAddress::class.java)) {
                	__shippingAddress = bundle.get("shippingAddress") as AppShippingAddress?
                } else {
                    throw UnsupportedOperationException(AppShippingAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __shippingAddress = null
            }
            val __mode : AddressMode?
            if (bundle.containsKey("mode")) {
                if (Parcelable::class.java.isAssignableFrom(AddressMode::class.java) || Serializable::class.java.isAssignableFrom(AddressMode::class.java)) {
                	__mode = bundle.get("mode") as AddressMode?
                    if (__mode == null) {
                        throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AddressMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            // Values are read in a different order from the constructor's parameters, so they are
            // passed here as mode, defaultLocation, shippingAddress.
            return AddressFragmentArgs(__mode, __defaultLocation, __shippingAddress)
        }
    }
}
