/*
 * Turns a click into one of several main-activity actions, chosen by the integer code fixed at
 * construction. The actions are: navigate to a raw destination id, open the products-by-category
 * screen, go up, ask the current fragment to open its filters, or switch to the cart tab. Any code
 * outside 0 to 3 takes the cart branch.
 */
package app.home

import android.view.View
import base.FilterAction
import com.app.R
import com.app.features.main.MainActivity

class MainClickListener(val activity: MainActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.navController.navigate(2131296390)
            }
            1 -> {
                activity.navController.navigate(R.id.productsByCategoryFragment)
            }
            2 -> {
                activity.navController.navigateUp()
            }
            3 -> {
                // Nothing happens when the current fragment does not implement FilterAction.
                if (activity.currentFragment is FilterAction) {
                    val filterAction = activity.currentFragment as FilterAction
                    filterAction.openFilters()
                }
            }
            else -> {
                // The view is disabled first so taps during the 200 ms delay are not delivered.
                // The tab is always selected, but an explicit navigation to the cart happens only
                // from the order-completed or phone-number-login destinations.
                view.isEnabled = false
                activity.selectTab(R.id.cart)
                if (activity.navController.currentDestination?.id == R.id.orderCompletedFragment) {
                    activity.navController.navigate(R.id.cartFragment)
                } else if (activity.navController.currentDestination?.id == R.id.phoneNumberLoginFragment) {
                    activity.navController.navigate(R.id.cartFragment)
                }
                // Re-enables the button shortly after the click.
                view.postDelayed({ view.isEnabled = true }, 200L)
            }
        }
    }
}
