package listeners

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.app.features.checkout.AppConstants
import com.app.features.checkout.CheckoutViewModel
import com.app.features.checkout.confirm_select_address.ConfirmSelectAddressFragment
import com.app.features.checkout.models.UIDeliveryAddress

/**
 * The confirm-address sheet's clicks. Kind 0, confirm: the address becomes the delivery location and goes back to
 * checkout as the one to deliver to ("change-address"); kind 1 closes the sheet.
 */
class FragmentClickListener(private val fragment: ConfirmSelectAddressFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            val address = fragment.lazyHelper as UIDeliveryAddress
            (fragment.lazyViewModel as CheckoutViewModel).saveDeliveryAddress(address)
            fragment.setFragmentResult("change-address", bundleOf(AppConstants.ADDRESS_ID to address.id.toString()))
        }
        fragment.dismiss()
    }
}
