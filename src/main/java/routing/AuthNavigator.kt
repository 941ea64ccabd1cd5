/*
 * Holds the navigation destination ids of the home and checkout screens.
 */
package routing

import com.app.R

class AuthNavigator {
    val SWITCH_BUNDLE = R.id.homeFragment
    val GO_CHECKOUT = R.id.checkoutFragment
}
