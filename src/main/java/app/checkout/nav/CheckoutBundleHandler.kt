package app.checkout.nav

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.app.core.models.AppPoints
import com.app.core.models.AppUser
import com.app.features.checkout.CheckoutFragment
import com.app.features.checkout.R

/**
 * Checkout callbacks that open another screen with a bundle. Kind 0 (the only one): the loyalty points sheet, with the
 * point rates, the point picked so far and the customer, under the sheet's argument names.
 */
class CheckoutBundleHandler(private val fragment: CheckoutFragment, private val kind: Int) : (AppUser, List<AppPoints>) -> Unit {
    override fun invoke(user: AppUser, points: List<AppPoints>) {
        fragment.findNavController().navigate(
            R.id.loyaltyPointBottomSheet,
            bundleOf("points" to points.toTypedArray(), "selectedPoint" to fragment.epoxyController.selectedPoint, "user" to user)
        )
    }
}
