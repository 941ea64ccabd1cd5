package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections

object NavigationUtils {
    /** Navigates unless the controller cannot take the directions from where it is (e.g. a second tap). */
    @JvmStatic
    fun navigate(navController: NavController, directions: NavDirections) {
        try {
            navController.navigate(directions)
        } catch (e: IllegalArgumentException) {
        }
    }
}

fun NavController.navigateSafely(directions: NavDirections) = NavigationUtils.navigate(this, directions)
