/*
 * Carries the three arguments for navigating from the map screen to the address screen as a
 * NavDirections value. The navigation component reads actionId to pick the destination and reads
 * arguments to build its Bundle. The getter builds a new Bundle on every read. equals, hashCode
 * and toString all use the same three fields, so two directions with equal arguments are
 * interchangeable.
 */
package app.map

import android.os.Bundle
import android.os.Parcelable
import com.app.R
import com.app.core.models.AppShippingAddress
import com.app.core.models.DefaultLocation
import com.app.features.address.AddressMode
import androidx.navigation.NavDirections
import java.io.Serializable

@Suppress("NAME_SHADOWING", "ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "DEPRECATED_IDENTITY_EQUALS")
public class ActionMapToAddress(
  public val shippingAddress: AppShippingAddress?,
  public val defaultLocation: DefaultLocation?,
  public val mode: AddressMode
) : NavDirections {
  public override val actionId: Int = R.id.actionMapFragmentToAddressFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Each type is checked at runtime, and Parcelable is preferred over Serializable. If a type
      // is neither, its key is left out of the Bundle entirely. mode is non-null, so its cast is
      // non-nullable.
      if (Parcelable::class.java.isAssignableFrom(AddressMode::class.java)) {
        result.putParcelable("mode", this.mode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AddressMode::class.java)) {
        result.putSerializable("mode", this.mode as Serializable)
      }
      if (Parcelable::class.java.isAssignableFrom(DefaultLocation::class.java)) {
        // defaultLocation and shippingAddress may be null. The nullable cast stores null under the
        // key instead of throwing.
        result.putParcelable("defaultLocation", this.defaultLocation as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DefaultLocation::class.java)) {
        result.putSerializable("defaultLocation", this.defaultLocation as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(AppShippingAddress::class.java)) {
        result.putParcelable("shippingAddress", this.shippingAddress as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AppShippingAddress::class.java)) {
        result.putSerializable("shippingAddress", this.shippingAddress as Serializable?)
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Compares exact runtime classes, so a subclass instance never equals a base instance.
    if (other == null || other::class != this::class) return false

    other as ActionMapToAddress

    if (mode != other.mode) return false
    if (defaultLocation != other.defaultLocation) return false
    if (shippingAddress != other.shippingAddress) return false

    return true
  }

  public override fun hashCode(): Int {
    // Null fields contribute 0, which matches equals treating two nulls as equal.
    var result = mode.hashCode()
    result = 31 * result + (defaultLocation?.hashCode() ?: 0)
    result = 31 * result + (shippingAddress?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      """ActionMapFragmentToAddressFragment(mode=$mode, defaultLocation=$defaultLocation, shippingAddress=$shippingAddress)"""
}
