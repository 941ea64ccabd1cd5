/*
 * Routes a click by an integer code, casting the stored target to what that code expects. Codes 7
 * and 8 treat it as a fragment, read its lazily held state, look up a navigation controller and
 * move to another screen. Every other code calls the target as a view callback. Target and code
 * must be paired when the listener is built, since a mismatch fails only once a click arrives.
 */
package app.dispatch

import android.view.View
import app.controller.R
import app.state.transitions.ActionReviewsListingFragmentToAddRatingFragment
import com.app.features.reviews.ReviewsListingFragment
import com.app.features.reviews.image
import com.app.features.reviews.name
import com.app.features.reviews.price
import com.app.features.reviews.productArgs
import com.app.features.reviews.productArgsLazy
import com.app.features.reviews.sku
import com.app.features.settings.SettingsFragment
import com.app.features.settings.callbackLazy
import fragments.FragmentViewFinder
import navsafe.SafeNavigation

class SwitchClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    
    /**
     * Any code not listed falls to the else branch, which, like 28, needs the target to be a
     * (View) -> Unit.
     */
    override fun onClick(view: View) {
        when (type) {
            7 -> {
                // opens the add rating screen
                val fragment = target as ReviewsListingFragment
                // Reads the lazy holder first so it is initialised before the four product fields
                // are pulled from it.
                fragment.productArgsLazy.value
                val sku = fragment.productArgs.value.sku
                val productName = fragment.productArgs.value.name
                val image = fragment.productArgs.value.image
                val price = fragment.productArgs.value.price
                // When no controller is found, the let block is skipped and the click does
                // nothing.
                FragmentViewFinder.findNavController(fragment, 2131297375)?.let { navController ->
                    SafeNavigation.navigate(
                        navController,
                        ActionReviewsListingFragmentToAddRatingFragment(
                            productSku = sku,
                            productName = productName,
                            productImage = image,
                            productPrice = price
                        )
                    )
                }
            }
            8 -> {
                // opens profile editing
                val fragment = target as SettingsFragment
                fragment.callbackLazy.value
                // Unlike code 7, this branch calls the controller directly rather than going
                // through SafeNavigation.
                FragmentViewFinder.findNavController(fragment, 2131297458)?.let { navController ->
                    navController.navigate(R.id.action_settings_to_editProfile)
                }
            }
            28 -> (target as (View) -> Unit).invoke(view)
            else -> (target as (View) -> Unit).invoke(view)
        }
    }
}
