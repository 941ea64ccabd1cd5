/*
 * Gives the confirmation screen's navigation action to categories, carrying the category page mode
 * as its argument.
 */
package confirmation

import androidx.navigation.NavDirections
import app.orderconfirmation.OrderConfirmationToCategoriesAction
import com.app.core.enums.CategoryPageMode

object OrderConfirmationFragmentDirections {
    fun orderConfirmationToCategoriesAction(mode: CategoryPageMode): NavDirections =
        OrderConfirmationToCategoriesAction(mode)
}
