package actions

import androidx.fragment.app.Fragment
import com.app.ui.models.product.AppProduct

/** Where the cart screen goes: the cart graph's actions and the screen's own steps to checkout. */
interface CartPresenter {
    fun onAddComment(cartProduct: AppProduct.CartProduct)
    fun checkoutCart()
    fun continueShopping()
    fun goToProductDetails(fragment: Fragment, urlKey: String)
    fun navigateToCheckOut(addAddressFirst: Boolean)
    fun navigateToAuth()
    fun navigateToAddComments(cartProduct: AppProduct.CartProduct)
    fun openShopAndClearBackStack()
}
