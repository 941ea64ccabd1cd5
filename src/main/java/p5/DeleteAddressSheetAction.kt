/*
 * Navigation directions that open the delete-address sheet, carrying the address in the argument
 * bundle under the key "address".
 */
package p5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.core.models.AppShippingAddress
import java.io.Serializable

data class DeleteAddressSheetAction(val address: AppShippingAddress) : NavDirections {

    /**
     * Fixed resource id of the navigation action these directions trigger.
     */
    override val actionId: Int
        get() = 2131296344

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The address is stored as Parcelable when its class implements Parcelable, otherwise
            // as Serializable; a class implementing neither makes reading arguments throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(AppShippingAddress::class.java)) {
                result.putParcelable("address", this.address as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AppShippingAddress::class.java)) {
                result.putSerializable("address", this.address as Serializable)
            } else {
                throw UnsupportedOperationException(AppShippingAddress::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionAddressesFragmentToDeleteAddressBottomSheet(address=" + address + ")"
}
