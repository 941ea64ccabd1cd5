/*
 * Rebuilds the out-of-stock sheet's navigation argument from a Bundle: fromBundle checks the key,
 * reads the parcelable array and casts each element to a cart product, failing on a missing key or
 * null value.
 */
package G5

import android.os.Bundle
import androidx.navigation.NavArgs
import com.app.ui.models.product.AppProduct

data class RemoveProductsOutOfStockBottomSheetArgs(
  val productsList : Array<AppProduct.CartProduct>) : NavArgs {
  /** The products to list, as the compiled sheet reads them. */
  fun load() = productsList.toList()

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RemoveProductsOutOfStockBottomSheetArgs {
      bundle.setClassLoader(RemoveProductsOutOfStockBottomSheetArgs::class.java.classLoader)
      if (!bundle.containsKey("productsList")) {
        throw IllegalArgumentException("Required argument \"productsList\" is missing and does not have an android:defaultValue")
      }

      // An element that is not a CartProduct makes the cast throw ClassCastException rather than
      // being skipped.
      val __productsList: Array<AppProduct.CartProduct>
         = bundle.getParcelableArray("productsList")?.map { it as AppProduct.CartProduct }?.toTypedArray()
        ?: throw IllegalArgumentException("Argument \"productsList\" is marked as non-null but was passed a null value.")
      return RemoveProductsOutOfStockBottomSheetArgs(__productsList)
    }
  }
}
