/*
 * Navigation directions to product details, passing the product's urlKey and a flash-sale flag
 * that defaults to false.
 */
package app.cart.actions

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionCartFragmentToProductDetailsFragment(
  val urlKey: String,
  val isFlashSale: Boolean = false,
) : NavDirections {

  override val actionId: Int
    get() = 2131296361

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("urlKey", this.urlKey)
      result.putBoolean("isFlashSale", this.isFlashSale)
      return result
    }
}
