package app.di

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.navigation.NavigationUtils

/** The gift-card screens' navigation: every move goes through here. */
class NavigationDependencies {
    fun navigate(navController: NavController, navDirections: NavDirections) = NavigationUtils.navigate(navController, navDirections)

    fun navigateBack(navController: NavController) = navController.popBackStack()
}

/** The payment error sheet's name for it. */
typealias PaymentErrorDependencies = NavigationDependencies
