/*
 * Navigation action from the order-details screen to the cancel-order sheet, carrying the order
 * number as a string argument.
 */
package app.features.statebuilders

import android.os.Bundle
import com.app.R
import androidx.navigation.NavDirections

data class ActionOrderDetailsFragmentToCancelOrderBottomSheet(
    private val orderNumber: String,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_order_details_fragment_to_cancelOrderBottomSheet

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // This is the same key that CancelOrderBottomSheetArgs.fromBundle requires, and
                // renaming either side makes that lookup throw.
                putString("orderNumber", orderNumber)
            }
        }
}
