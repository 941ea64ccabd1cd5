package app.checkout.nav

import androidx.fragment.app.DialogFragment
import com.app.core.enums.DeliveryTime
import com.app.features.checkout.CheckoutDeliveryTimeEpoxyController
import com.app.features.checkout.CheckoutViewModel

/**
 * Builds the delivery time picker's list: a picked slot is booked on the cart as a scheduled delivery and the picker
 * closes, as does its exit button.
 */
class CheckoutControllerFactory(private val picker: DialogFragment, private val viewModel: CheckoutViewModel) {
    fun create() = CheckoutDeliveryTimeEpoxyController(
        { interval, day ->
            viewModel.selectDeliveryTime(DeliveryTime.SCHEDULE, interval, day)
            picker.dismiss()
        },
        { picker.dismiss() },
        {}
    )
}
