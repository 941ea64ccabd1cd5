package navutils

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.navigation.navigateSafely

/** Opens [directions] from the current screen, unless the controller has already left it. */
fun NavController.navigateUpForResultWithDelay(directions: NavDirections) = navigateSafely(directions)
