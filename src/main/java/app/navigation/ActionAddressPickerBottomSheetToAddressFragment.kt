/*
 * Navigation directions from the address picker sheet to the address screen. The action id selects
 * the destination, and arguments packs the shipping address, the mode and the optional default
 * location into a Bundle under fixed keys.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.R
import com.app.core.models.AppShippingAddress
import com.app.core.models.DefaultLocation
import com.app.features.address.AddressMode
import java.io.Serializable

public data class ActionAddressPickerBottomSheetToAddressFragment(
  public val shippingAddress: AppShippingAddress,
  public val mode: AddressMode,
  public val defaultLocation: DefaultLocation? = null,
) : NavDirections {
  public override val actionId: Int = R.id.action_addressPickerBottomSheet_to_addressFragment

  public override val arguments: Bundle
    get() {
      // Every read builds a new Bundle from the current property values, so nothing is cached
      // between reads.
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(AddressMode::class.java)) {
        result.putParcelable("mode", this.mode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AddressMode::class.java)) {
        result.putSerializable("mode", this.mode as Serializable)
      }
      // The shipping address is required: if its class is neither Parcelable nor Serializable,
      // reading arguments throws UnsupportedOperationException, while the mode and location checks
      // have no such branch.
      if (Parcelable::class.java.isAssignableFrom(AppShippingAddress::class.java)) {
        result.putParcelable("shippingAddress", this.shippingAddress as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AppShippingAddress::class.java)) {
        result.putSerializable("shippingAddress", this.shippingAddress as Serializable)
      } else {
        throw UnsupportedOperationException(AppShippingAddress::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(DefaultLocation::class.java)) {
        // The cast is to a nullable type, so a null defaultLocation is stored as a null entry
        // under its key.
        result.putParcelable("defaultLocation", this.defaultLocation as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DefaultLocation::class.java)) {
        result.putSerializable("defaultLocation", this.defaultLocation as Serializable?)
      }
      return result
    }
}
