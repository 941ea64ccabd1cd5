/*
 * Supplies the address picker's callbacks, with index choosing the action: 0 builds the list
 * controller, wired to a selection handler and to two more instances of this class, 1 opens the
 * map in splash mode, and any other index confirms the selection.
 */
package app.address.callbacks

import app.common2.CommonUtils
import app.contact.ProviderLambda
import com.app.core.enums.MapMode
import com.app.features.address.AddressMode
import com.app.features.address.AddressPickerEpoxyController
import com.app.features.address.AddressPickerFragment

class AddressPickerLambda(
    private val fragment: AddressPickerFragment,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        when (index) {
            0-> {
                return AddressPickerEpoxyController(
                    AddressPickerStateHandler(fragment,1),
                    /*  add address on the map */ AddressPickerLambda(fragment,1) as () -> Unit,
                    /*  confirm the selected address */ AddressPickerLambda(fragment, 2) as () -> Unit,
                    ProviderLambda(15) as () -> Unit
                )
            }
            1->{
                fragment.mainViewModel.navigateToMap(
                    fragment,
                    MapMode.FROM_SPLASH,
                    AddressMode.FROM_SPLASH

                )
                return Unit
            }
            else -> {
                val selectedAddress = fragment.controller.selectedAddress
                // With no address selected, confirming does nothing; otherwise the chosen address
                // becomes the default location before the next screen opens and this activity
                // finishes.
                if (selectedAddress != null) {
                    fragment.screenViewModel.publishDefaultLocation(selectedAddress)
                    CommonUtils.openGroupActivity(fragment.requireContext(), null)
                    fragment.requireActivity().finish()
                }
                return Unit
            }
        }

    }
}
