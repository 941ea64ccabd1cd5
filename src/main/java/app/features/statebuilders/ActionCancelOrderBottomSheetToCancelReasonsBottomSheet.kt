/*
 * Navigation action that opens the cancel-reasons sheet from the cancel-order sheet, passing the
 * order number along as a bundle argument.
 */
package app.features.statebuilders

import android.os.Bundle
import com.app.R
import androidx.navigation.NavDirections

data class ActionCancelOrderBottomSheetToCancelReasonsBottomSheet(
    private val orderNumber: String,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_cancelOrderBottomSheet_to_cancelReasonsBottomSheet

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // A new Bundle is built on every read of arguments, so callers never share one
                // instance.
                putString("orderNumber", orderNumber)
            }
        }
}
