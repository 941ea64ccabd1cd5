/*
 * Navigation directions to order details; each read of arguments builds a fresh Bundle holding
 * orderNumber under the key of the same name.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionHomeFragmentToOrderDetails(
    val orderNumber: String,
) : NavDirections {
    // Resource id of the navigation action
    override val actionId = 2131296401
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("orderNumber", this@ActionHomeFragmentToOrderDetails.orderNumber)
        }
}
