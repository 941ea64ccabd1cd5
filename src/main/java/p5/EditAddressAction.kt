/*
 * Navigation directions to the edit-address screen that pack the address and mode into the
 * argument bundle, with the default location always written as null. Data class equality covers
 * only the address and mode, while hashCode and toString fold in the null location so they match
 * what the bundle carries.
 */
package p5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.core.models.AppShippingAddress
import com.app.core.models.DefaultLocation
import com.app.features.address.AddressMode
import java.io.Serializable

data class EditAddressAction(
    val shippingAddress: AppShippingAddress,
    val mode: AddressMode,
) : NavDirections {

    override val actionId: Int
        get() = 2131296345

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The mode is written only if its class is Parcelable or Serializable; unlike the
            // address, neither case throws when it is absent.
            if (Parcelable::class.java.isAssignableFrom(AddressMode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddressMode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(AppShippingAddress::class.java)) {
                result.putParcelable("shippingAddress", this.shippingAddress as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AppShippingAddress::class.java)) {
                result.putSerializable("shippingAddress", this.shippingAddress as Serializable)
            } else {
                throw UnsupportedOperationException(AppShippingAddress::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The null default location is still written, so the key is present in the bundle
            // whenever DefaultLocation is Parcelable or Serializable.
            if (Parcelable::class.java.isAssignableFrom(DefaultLocation::class.java)) {
                result.putParcelable("defaultLocation", null)
            } else if (Serializable::class.java.isAssignableFrom(DefaultLocation::class.java)) {
                result.putSerializable("defaultLocation", null)
            }
            return result
        }

    // The trailing factor accounts for the always-null default location
    override fun hashCode(): Int = (shippingAddress.hashCode() * 31 + mode.hashCode()) * 31

    /**
     * Reports defaultLocation=null to match the value always written into the bundle.
     */
    override fun toString(): String =
        "ActionAddressesFragmentToEditAddressFragment(shippingAddress=" + shippingAddress +
            ", mode=" + mode + ", defaultLocation=null)"
}
