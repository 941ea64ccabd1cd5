package app.map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.core.enums.MapMode
import com.app.core.models.AppShippingAddress
import com.app.features.address.AddressMode
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class MapFragmentArgs(
  val mode: MapMode,
  val storeCode: String?,
  val storeName: String?,
  val landingLat: String?,
  val landingLng: String?,
  val shippingAddress: AppShippingAddress?,
  val addressMode: AddressMode = AddressMode.CREATE,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MapFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel the app's own model and
      // enum classes.
      bundle.classLoader = MapFragmentArgs::class.java.classLoader
      val __shippingAddress : AppShippingAddress?
      if (bundle.containsKey("shippingAddress")) {
        if (Parcelable::class.java.isAssignableFrom(AppShippingAddress::class.java) ||
            Serializable::class.java.isAssignableFrom(AppShippingAddress::class.java)) {
          __shippingAddress = bundle.get("shippingAddress") as AppShippingAddress?
        } else {
          throw UnsupportedOperationException(AppShippingAddress::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent shippingAddress is allowed and becomes null, unlike the required keys below,
        // which throw.
        __shippingAddress = null
      }
      val __mode : MapMode?
      if (bundle.containsKey("mode")) {
        if (Parcelable::class.java.isAssignableFrom(MapMode::class.java) ||
            Serializable::class.java.isAssignableFrom(MapMode::class.java)) {
          __mode = bundle.get("mode") as MapMode?
        } else {
          throw UnsupportedOperationException(MapMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
      }
      // mode must be non-null, so a present key holding null throws here rather than failing
      // later.
      if (__mode == null) {
        throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
      }
      val __storeCode : String?
      if (bundle.containsKey("storeCode")) {
        // The key must exist, but its value may be null: a key holding null leaves storeCode null,
        // and the same holds for the three string reads below.
        __storeCode = bundle.getString("storeCode")
      } else {
        throw IllegalArgumentException("Required argument \"storeCode\" is missing and does not have an android:defaultValue")
      }
      val __storeName : String?
      if (bundle.containsKey("storeName")) {
        __storeName = bundle.getString("storeName")
      } else {
        throw IllegalArgumentException("Required argument \"storeName\" is missing and does not have an android:defaultValue")
      }
      val __landingLat : String?
      if (bundle.containsKey("landingLat")) {
        __landingLat = bundle.getString("landingLat")
      } else {
        throw IllegalArgumentException("Required argument \"landingLat\" is missing and does not have an android:defaultValue")
      }
      val __landingLng : String?
      if (bundle.containsKey("landingLng")) {
        __landingLng = bundle.getString("landingLng")
      } else {
        throw IllegalArgumentException("Required argument \"landingLng\" is missing and does not have an android:defaultValue")
      }
      val __addressMode : AddressMode?
      if (bundle.containsKey("addressMode")) {
        if (Parcelable::class.java.isAssignableFrom(AddressMode::class.java) ||
            Serializable::class.java.isAssignableFrom(AddressMode::class.java)) {
          __addressMode = bundle.get("addressMode") as AddressMode?
        } else {
          throw UnsupportedOperationException(AddressMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing addressMode falls back to CREATE, the same as the constructor default, but a
        // present key holding null still throws below.
        __addressMode = AddressMode.CREATE
      }
      if (__addressMode == null) {
        throw IllegalArgumentException("Argument \"addressMode\" is marked as non-null but was passed a null value.")
      }
      // The constructor order differs from the read order: shippingAddress is read first but
      // passed sixth.
      return MapFragmentArgs(__mode, __storeCode, __storeName, __landingLat, __landingLng,
          __shippingAddress, __addressMode)
    }
  }
}
