/*
 * Navigation directions to the out-of-stock bottom sheet, passing the affected cart products as
 * one parcelable array.
 */
package app.cart.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.cart.R
import com.app.ui.models.product.AppProduct

data class ActionCartFragmentToRemoveProductsOutOfStockBottomSheet(
  val productsList: Array<AppProduct.CartProduct>,
) : NavDirections {

  override val actionId: Int
    get() = R.id.action_cartFragment_to_remove_products_out_of_stock_bottom_sheet

  @Suppress("UNCHECKED_CAST")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The unchecked cast requires AppProduct.CartProduct to implement Parcelable; otherwise the
      // array cast fails at runtime.
      result.putParcelableArray("productsList", this.productsList as Array<Parcelable>)
      return result
    }
}
