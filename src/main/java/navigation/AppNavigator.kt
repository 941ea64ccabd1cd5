/*
 * Wraps a fragment's navigation controller for common moves: restarting the main activity, reading
 * nav args, going back or up, and opening the order confirmation after an order edit.
 */
package navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.cart.review.ActionReviewOrderEditFragmentToOrderConfirmationFragment
import com.app.core.enums.OrderConfirmationMode
import com.app.features.main.MainActivity

class AppNavigator {
    fun openMainActivity(context: Context) {
        // CLEAR_TASK with NEW_TASK clears the existing task first, so the main activity starts as
        // its root; NEW_TASK also allows a non-activity context.
        context.startActivity(Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    inline fun <reified T : NavArgs> args(fragment: Fragment): T = fragment.navArgs<T>().value

    fun back(fragment: Fragment) {
        fragment.findNavController().popBackStack()
    }

    fun safeNavigateUp(fragment: Fragment) {
        fragment.findNavController().navigateUp()
    }

    fun navigateToOrderConfirmation(fragment: Fragment, orderNumber: String) {
        fragment.findNavController().navigate(ActionReviewOrderEditFragmentToOrderConfirmationFragment(OrderConfirmationMode.UPDATED, orderNumber))
    }
}
