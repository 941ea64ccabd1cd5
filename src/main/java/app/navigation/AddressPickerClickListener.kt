/*
 * Handles a click in the address picker sheet by checking whether the selected address can be
 * delivered to. A deliverable address is published as the default location, reported to the
 * sheet's listener and the sheet closes. Otherwise the user is warned and taken to edit that
 * address.
 */
package app.navigation

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.ui.membership.showErrorSnackbar
import com.app.R
import com.app.features.address.AddressMode
import com.app.features.home.AddressPickerBottomSheet

// kind 0 confirms the address picked in the sheet; the other kinds (AddressPickerClickListenerRest, waiting) forward the click to the target's handler.
internal class AddressPickerClickListener(private val target: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(kind){
            0 -> {
                val sheet = target as AddressPickerBottomSheet
                // Does nothing if the controller has no data yet or no address is selected.
                val d = sheet.addressController.data ?: return
                val address = d.second ?: return
                val store = address.store
                val storeCode = store?.storeCode
                // A store code that is null or empty means the address is outside the coverage
                // area. The user sees a snackbar and is sent to the address screen in
                // UPDATE_FROM_HOME mode. The address is not published and the sheet is not
                // dismissed.
                if(storeCode.isNullOrEmpty()){
                        sheet.showErrorSnackbar(
                                sheet.getString(R.string.address_is_not_deliverable),
                                sheet.getString(R.string.out_of_coverage_area)
                        )
                        // touches the lazily created navigator before navigating
                        sheet.navigator
                        NavigationUtils.navigate(
                                sheet.findNavController(),
                                ActionAddressPickerBottomSheetToAddressFragment(address, AddressMode.UPDATE_FROM_HOME)
                        )
                } else {
                    // The default location is set and the "address-changed" result, carrying the
                    // address, is posted before the sheet is dismissed.
                    sheet.viewModel.publishDefaultLocation(address)
                    sheet.setFragmentResult("address-changed",
                            bundleOf(
                                    "address" to address
                            )
                    )
                    sheet.dismiss()
                }
            }
        }
    }
}
