/*
 * Navigation directions to the order rating sheet; every read of arguments makes a new Bundle that
 * puts orderId under the key orderId.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionHomeFragmentToOrderRatingBottomSheet(
    val orderId: String,
) : NavDirections {
    // Resource id of the navigation action
    override val actionId = 2131296407
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("orderId", this@ActionHomeFragmentToOrderRatingBottomSheet.orderId)
        }
}
