/*
 * Rebuilds the loyalty-point bottom sheet's navigation arguments from a Bundle. fromBundle reads
 * user, points and selectedPoint in that order and throws on the first missing key. It also throws
 * on a null user or points, but lets selectedPoint be null, then passes all three to the
 * constructor.
 */
package app.loyalty2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.core.models.AppPoints
import com.app.core.models.AppUser
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class LoyaltyPointBottomSheetArgs(
  val user: AppUser,
  val points: Array<AppPoints>,
  val selectedPoint: AppPoints?,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoyaltyPointBottomSheetArgs {
      // Setting the class loader first lets the bundle unparcel the app's own model classes in the
      // reads below.
      bundle.classLoader = LoyaltyPointBottomSheetArgs::class.java.classLoader
      val __user : AppUser?
      if (bundle.containsKey("user")) {
        // The check tests the AppUser class itself, not the stored value, so it either passes on
        // every call or throws on every call.
        if (Parcelable::class.java.isAssignableFrom(AppUser::class.java) ||
            Serializable::class.java.isAssignableFrom(AppUser::class.java)) {
          __user = bundle.get("user") as AppUser?
        } else {
          throw UnsupportedOperationException(AppUser::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
      }
      if (__user == null) {
        throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
      }
      val __points : Array<AppPoints>?
      if (bundle.containsKey("points")) {
        val __pointsPipe = bundle.getParcelableArray("points")
        if (__pointsPipe != null) {
          // Each array element is cast to AppPoints, so an element of another type throws
          // ClassCastException; an empty array yields an empty points array.
          __points = __pointsPipe.map { it as AppPoints }.toTypedArray()
        } else {
          __points = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"points\" is missing and does not have an android:defaultValue")
      }
      if (__points == null) {
        throw IllegalArgumentException("Argument \"points\" is marked as non-null but was passed a null value.")
      }
      val __selectedPoint : AppPoints?
      if (bundle.containsKey("selectedPoint")) {
        if (Parcelable::class.java.isAssignableFrom(AppPoints::class.java) ||
            Serializable::class.java.isAssignableFrom(AppPoints::class.java)) {
          __selectedPoint = bundle.get("selectedPoint") as AppPoints?
        } else {
          throw UnsupportedOperationException(AppPoints::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The selectedPoint key must exist even though its value may be null; a key holding null
        // gives a null selectedPoint.
        throw IllegalArgumentException("Required argument \"selectedPoint\" is missing and does not have an android:defaultValue")
      }
      return LoyaltyPointBottomSheetArgs(__user, __points, __selectedPoint)
    }
  }
}
