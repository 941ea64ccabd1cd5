package app.checkout.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.core.models.AppShippingAddress
import com.app.features.address.AddressMode
import com.app.features.checkout.R
import com.app.features.checkout.models.UIDeliveryAddress

/** The checkout hub's failure handlers: one per failed step, picked by kind. */
typealias CheckoutErrorHandler = CheckoutEventHandler

/**
 * The checkout's way to confirm a change to an address outside the delivery zone (CheckoutStateCallback case 3), under
 * the confirm sheet's argument name.
 */
data class ActionCheckoutToChangeAddress(val address: UIDeliveryAddress) : NavDirections {
    override val actionId: Int
        get() = R.id.actionCheckoutToChangeAddress

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("address", address) }
}

/** The checkout's way to the address form to edit a saved address (CheckoutStateCallback case 10). */
data class ActionCheckoutToAddress(val address: AppShippingAddress?, val mode: AddressMode) : NavDirections {
    override val actionId: Int
        get() = R.id.actionCheckoutToAddress

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("shippingAddress", address)
            putSerializable("mode", mode)
        }
}
