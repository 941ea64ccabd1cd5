/*
 * Describes the navigation from the address screen to the map screen: actionId names the
 * navigation action, and arguments builds a new Bundle on every read, storing each constructor
 * value under a key equal to its property name. Which put method is used depends on whether the
 * declared class, not the value, is Parcelable or Serializable.
 */
package app.address.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.core.enums.MapMode
import com.app.core.models.AppShippingAddress
import com.app.features.address.AddressMode
import com.app.features.addresses.R
import java.io.Serializable

data class ActionAddressFragmentToMapFragment(
    val mode: MapMode,
    val storeCode: String? = null,
    val storeName: String? = null,
    val landingLat: String?,
    val landingLng: String?,
    val shippingAddress: AppShippingAddress?,
    val addressMode: AddressMode
):NavDirections {
    override val actionId: Int get() = R.id.action_addressFragment_to_mapFragment

    override val arguments: Bundle get() {
        return Bundle().apply {
            // The check looks at the class only, so a null shippingAddress is still stored under
            // its key; if AppShippingAddress fitted neither branch, the key would be left out
            // without an error.
            if (Parcelable::class.java.isAssignableFrom(AppShippingAddress::class.java)) {
                putParcelable("shippingAddress", shippingAddress)
            } else if (Serializable::class.java.isAssignableFrom(AppShippingAddress::class.java)) {
                putSerializable("shippingAddress", shippingAddress as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(MapMode::class.java)) {
                putParcelable("mode", mode as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(MapMode::class.java)) {
                putSerializable("mode", mode);
            } else {
                throw UnsupportedOperationException(MapMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            putString("storeCode",storeCode)
            putString("storeName",storeName)
            putString("landingLat",landingLat)
            putString("landingLng",landingLng)
            // Unlike mode, an addressMode whose class fits neither branch is left out instead of
            // throwing.
            if (Parcelable::class.java.isAssignableFrom(AddressMode::class.java)) {
                putParcelable("addressMode", addressMode as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AddressMode::class.java)) {
                putSerializable("addressMode", addressMode)
            }

        }
    }
}
