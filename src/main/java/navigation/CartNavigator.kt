/*
 * Moves a cart fragment either to the order confirmation, marked as an updated order for the given
 * number, or up one level in its navigation graph.
 */
package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.cart.review.ActionReviewOrderEditFragmentToOrderConfirmationFragment
import com.app.core.enums.OrderConfirmationMode

class CartNavigator {
    fun navigateToOrderConfirmation(fragment: Fragment, orderNumber: String) {
        fragment.findNavController().navigate(ActionReviewOrderEditFragmentToOrderConfirmationFragment(OrderConfirmationMode.UPDATED, orderNumber))
    }

    fun navigateBack(fragment: Fragment) {
        fragment.findNavController().navigateUp()
    }
}
