/*
 * Rebuilds the out-of-stock screen's navigation arguments from a Bundle, requiring all three keys
 * and rejecting null values. fromBundle checks the keys in declaration order, so the first missing
 * or null one is the one named in the thrown IllegalArgumentException.
 */
package app.features.outofstock

import android.os.Bundle
import androidx.navigation.NavArgs
import navargs.BundleArgsHelper
import com.app.core.models.AppOrderProduct

data class OutOfStockProductsFragmentArgs(
  val orderNumber: String,
  val allItemsOutOfStock: Boolean,
  val outOfStockItems: Array<AppOrderProduct>
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OutOfStockProductsFragmentArgs {
      // Presence is checked through BundleArgsHelper rather than containsKey; a key that is
      // present but mapped to null still fails the check below.
      val __orderNumber : String?
      if (BundleArgsHelper.containsArgument(bundle, "bundle", OutOfStockProductsFragmentArgs::class.java, "orderNumber")) {
        __orderNumber = bundle.getString("orderNumber")
        if (__orderNumber == null) {
          throw IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue")
      }
      val __allItemsOutOfStock : Boolean
      if (bundle.containsKey("allItemsOutOfStock")) {
        // getBoolean cannot yield null, so only a missing key is rejected for this flag.
        __allItemsOutOfStock = bundle.getBoolean("allItemsOutOfStock")
      } else {
        throw IllegalArgumentException("Required argument \"allItemsOutOfStock\" is missing and does not have an android:defaultValue")
      }
      val __outOfStockItems : Array<AppOrderProduct>?
      if (bundle.containsKey("outOfStockItems")) {
        val array = bundle.getParcelableArray("outOfStockItems")
        // Each parcelable is cast to AppOrderProduct, so an element of another type throws
        // ClassCastException; an empty array passes and gives an empty result.
        __outOfStockItems = array?.map { it as AppOrderProduct }?.toTypedArray()
        if (__outOfStockItems == null) {
          throw IllegalArgumentException("Argument \"outOfStockItems\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"outOfStockItems\" is missing and does not have an android:defaultValue")
      }
      return OutOfStockProductsFragmentArgs(__orderNumber, __allItemsOutOfStock, __outOfStockItems)
    }
  }
}
