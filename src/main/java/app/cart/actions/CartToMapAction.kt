/*
 * Navigation directions from the cart to the map screen. They carry a required map mode and
 * address mode, plus an optional store, landing coordinates and shipping address. The arguments
 * getter builds a new Bundle on each read. Strings go in directly, while each of the three custom
 * types is stored as Parcelable or Serializable depending on which interface its class implements,
 * checked at runtime.
 */
package app.cart.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.cart.R
import com.app.core.enums.MapMode
import com.app.core.models.AppShippingAddress
import com.app.features.address.AddressMode
import java.io.Serializable

data class ActionCartFragmentToMapFragment(
  val mode: MapMode,
  val storeCode: String?,
  val storeName: String? = null,
  val landingLat: String? = null,
  val landingLng: String? = null,
  val shippingAddress: AppShippingAddress? = null,
  val addressMode: AddressMode,
) : NavDirections {

  override val actionId: Int
    get() = R.id.action_cartFragment_to_map_fragment

  @Suppress("UNCHECKED_CAST")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The nullable cast stores a null shippingAddress as an explicit null entry. If the type is
      // neither Parcelable nor Serializable, the key is left out without error.
      if (Parcelable::class.java.isAssignableFrom(AppShippingAddress::class.java)) {
        result.putParcelable("shippingAddress", this.shippingAddress as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AppShippingAddress::class.java)) {
        result.putSerializable("shippingAddress", this.shippingAddress as Serializable?)
      }
      // Unlike the other two custom types, mode is required, so a type that is neither Parcelable
      // nor Serializable throws here instead of being skipped.
      if (Parcelable::class.java.isAssignableFrom(MapMode::class.java)) {
        result.putParcelable("mode", this.mode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MapMode::class.java)) {
        result.putSerializable("mode", this.mode as Serializable)
      } else {
        throw UnsupportedOperationException("${MapMode::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("storeCode", this.storeCode)
      result.putString("storeName", this.storeName)
      result.putString("landingLat", this.landingLat)
      result.putString("landingLng", this.landingLng)
      // The addressMode key is silently omitted when its type implements neither interface.
      if (Parcelable::class.java.isAssignableFrom(AddressMode::class.java)) {
        result.putParcelable("addressMode", this.addressMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AddressMode::class.java)) {
        result.putSerializable("addressMode", this.addressMode as Serializable)
      }
      return result
    }
}
