/*
 * Two-argument handler on the cart fragment whose behaviour is picked by the branch number given
 * at construction. Branches 0 and 1 read a cart item id from the Bundle in the second argument,
 * then set or clear that item's comment through the view model. Branch 2 pops the main back stack
 * and moves the activity to a fixed tab, and any other branch passes a product and Float quantity
 * to onQuantityChange.
 */
package app.cart.actions

import android.os.Bundle
import com.app.cart.R
import com.app.features.cart.CartFragment
import com.app.features.main.MainActivity
import com.app.ui.models.product.AppProduct
import fragments.findNavController as findNavControllerById

class CartFragmentBiConsumer(
  val fragment: CartFragment,
  val branch: Int,
) : (Any?, Any?) -> Any? {

  override fun invoke(p1: Any?, p2: Any?): Any {
    return when (branch) {
      0 -> {
          val bundle = p2 as Bundle
          // A missing id or comment ends the branch with Unit and leaves the view model untouched.
          val itemId = bundle.getString("cart-item-id") ?: return Unit
          val comment = bundle.getString("comment") ?: return Unit
          fragment.viewModel().updateCartItemComment(itemId, comment)
      }
      1 -> {
          val bundle = p2 as Bundle
          val itemId = bundle.getString("cart-item-id") ?: return Unit
          fragment.viewModel().updateCartItemComment(itemId, null)
      }
      2 -> fragment.run {
          presenter().run {
              findNavControllerById(R.id.mainNavHost)?.popBackStack()
          }
          // Tab switching happens only when hosted by MainActivity; otherwise only the back stack
          // is popped.
          if (fragment.activity is MainActivity) {
              (fragment.activity as MainActivity).run {
                  selectTab(2131296982)
                  navigateTo(2131296930)
              }
          }
          Unit
      }
      3 -> fragment.viewModel().onQuantityChange(
          p1 as AppProduct.CartProduct, (p2 as Float))
      else -> fragment.viewModel().onQuantityChange(
          p1 as AppProduct.CartProduct, (p2 as Float))
    }
  }
}
