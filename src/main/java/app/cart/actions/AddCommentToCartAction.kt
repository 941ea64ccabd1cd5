/*
 * Navigation directions from the cart to the add-comment bottom sheet; arguments hold the cart
 * item id and its current note (possibly null) under keys matching the property names.
 */
package app.cart.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.cart.R

data class ActionCartFragmentToAddCommentToCartBottomSheet(
  val cartItemId: String,
  val currentNote: String?,
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_cartFragment_to_addCommentToCartBottomSheet

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("cartItemId", this.cartItemId)
      result.putString("currentNote", this.currentNote)
      return result
    }
}
