package navsafe

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Navigates only when the current destination has the action, so a repeated tap does nothing. */
object SafeNavigation {
    fun navigate(navController: NavController, directions: NavDirections) {
        if (navController.currentDestination?.getAction(directions.actionId) != null) navController.navigate(directions)
    }
}
