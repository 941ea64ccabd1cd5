/*
 * Carries out the cart screen's actions: some post side effects to the cart view model, and others
 * navigate from the cart fragment through its graph's actions. Sign-in status decides whether a
 * comment may be added, and whether an address exists decides the checkout route. Clearing the
 * back stack pops back to the cart before switching to home.
 */
package navigation

import actions.CartPresenter
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.cart.actions.ActionCartFragmentToAddCommentToCartBottomSheet
import app.cart.actions.ActionCartFragmentToMapFragment
import app.cart.actions.ActionCartFragmentToProductDetailsFragment
import com.app.R
import com.app.core.enums.LoginMode
import com.app.core.enums.MapMode
import com.app.features.address.AddressMode
import com.app.features.cart.CartFragment
import com.app.features.cart.CartSideEffect
import com.app.features.main.MainActivity
import com.app.ui.models.product.AppProduct

/** The cart screen's navigation, through the cart graph's actions from [fragment]. */
class CartPresenterImpl(private val fragment: CartFragment) : CartPresenter {

    /** Guests are asked to sign in; a customer gets the comment sheet. */
    override fun onAddComment(cartProduct: AppProduct.CartProduct) {
        fragment.screenViewModel.run {
            // With no access token the user counts as a guest; the side effect is set as the
            // LiveData's value, so this must run on the main thread.
            sideEffectLiveData.value = if (!sessionManager.hasAccessToken()) CartSideEffect.ShowAuthenticateToAddComment
            else CartSideEffect.ShowAddCommentView(cartProduct)
        }
    }

    override fun checkoutCart() = fragment.screenViewModel.proceedToCheckout()

    /** Back to the shop: the home tab. */
    override fun continueShopping() {
        (fragment.activity as? MainActivity)?.run {
            selectTab(R.id.nav_menu_home)
            navigateTo(R.id.homeFragment)
        }
    }

    /**
     * Navigates from the fragment passed in, not from the cart fragment this class holds.
     */
    override fun goToProductDetails(fragment: Fragment, urlKey: String) {
        fragment.findNavController().navigate(ActionCartFragmentToProductDetailsFragment(urlKey))
    }

    /** With no delivery address yet, the map picks one for checkout first. */
    override fun navigateToCheckOut(addAddressFirst: Boolean) {
        if (addAddressFirst) {
            fragment.findNavController().navigate(
                ActionCartFragmentToMapFragment(mode = MapMode.FROM_CART, storeCode = null, addressMode = AddressMode.TOCHECKOUT)
            )
        } else {
            fragment.findNavController().navigate(R.id.nav_action_65)
        }
    }

    override fun navigateToAuth() {
        // Login opens in checkout mode through a plain action id, with the mode passed under the
        // key "mode".
        fragment.findNavController().navigate(R.id.loginFragmentAction, bundleOf("mode" to LoginMode.CHECKOUT))
    }

    override fun navigateToAddComments(cartProduct: AppProduct.CartProduct) {
        fragment.findNavController().navigate(
            ActionCartFragmentToAddCommentToCartBottomSheet(cartProduct.cartItemId, cartProduct.note)
        )
    }

    override fun openShopAndClearBackStack() {
        // Pops back to the cart and keeps it on the stack, since inclusive is false, then selects
        // the home tab.
        fragment.findNavController().popBackStack(R.id.cartFragment, false)
        continueShopping()
    }
}
