/*
 * Click handler for the cancel-order sheet whose action is picked by the id given at construction.
 * Id 0 closes the sheet, and any other id moves on to the cancel-reasons sheet with the same order
 * number.
 */
package app.features.statebuilders

import android.view.View
import androidx.navigation.fragment.findNavController
import com.app.features.orderdetails.CancelOrderBottomSheet
import app.navigation.navigateSafely as navigateWithAnimations

class CancelOrderBottomSheetClickListener(
    private val fragment: CancelOrderBottomSheet,
    private val id: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (id) {
            0 -> fragment.dismiss()

            else -> {
                // The order number is read from the fragment when the click happens, not captured
                // when the listener is built.
                val orderNumber = fragment.orderNumber
                fragment.findNavController().navigateWithAnimations(
                    ActionCancelOrderBottomSheetToCancelReasonsBottomSheet(orderNumber)
                )
            }
        }
    }
}
