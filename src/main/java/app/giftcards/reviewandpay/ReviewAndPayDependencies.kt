package app.giftcards.reviewandpay

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.navigation.NavigationUtils

/** The review-and-pay screen's navigation: every move goes through here. */
class ReviewAndPayDependencies {
    fun navigate(navController: NavController, navDirections: NavDirections) = NavigationUtils.navigate(navController, navDirections)
}
