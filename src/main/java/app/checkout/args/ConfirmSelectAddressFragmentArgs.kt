/*
 * Rebuilds the navigation argument that holds a delivery address from a Bundle, and throws rather
 * than return a partial object. fromBundle sets the class loader, checks that the key is present,
 * checks that the type is Parcelable or Serializable, reads the value and rejects null before
 * wrapping it.
 */
package app.checkout.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.features.checkout.models.UIDeliveryAddress
import java.io.Serializable

data class ConfirmSelectAddressFragmentArgs(
    val address: UIDeliveryAddress
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmSelectAddressFragmentArgs {
            // The class loader is set before any read so that the bundle can restore the app's own
            // address class when it unpacks the stored value.
            bundle.classLoader = ConfirmSelectAddressFragmentArgs::class.java.classLoader
            val __address : UIDeliveryAddress?
            if (bundle.containsKey("address")) {
                if (Parcelable::class.java.isAssignableFrom(UIDeliveryAddress::class.java) || Serializable::class.java.isAssignableFrom(UIDeliveryAddress::class.java)) {
                    __address = bundle.get("address") as UIDeliveryAddress?
                    if (__address == null) {
                        throw IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(UIDeliveryAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }
            return ConfirmSelectAddressFragmentArgs(__address)
        }
    }
}
