/*
 * Supplies the address picker sheet's actions as no-argument functions, with kind choosing the
 * action. Kind 0 builds the list controller and wires more instances of this class into it as
 * callbacks.
 */
package app.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.app.core.enums.MapMode
import com.app.features.address.AddressMode
import com.app.features.home.AddressPickerBottomSheet
import com.app.features.home.HomeAddressEpoxyController

// kind 0 builds the address controller, 1 dismisses the sheet, anything else opens the map.
internal class AddressPickerSheetAction(
    private val sheet: AddressPickerBottomSheet,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            // The controller gets AddressPickerStateHandler kind 1, which replaces the selected
            // address, and two sheet actions: kind 1 to dismiss, and kind 2, which falls to the
            // else branch and opens the map.
            0 -> HomeAddressEpoxyController(
                AddressPickerStateHandler(sheet, 1),
                AddressPickerSheetAction(sheet, 1) as () -> Unit,
                AddressPickerSheetAction(sheet, 2) as () -> Unit,
                DefaultValueProvider(0) as () -> Unit,
            )
            1 -> {
                val bundle = bundleOf()
                // The result bundle is empty and is posted before the sheet is dismissed.
                sheet.setFragmentResult("address-picker-dismissed", bundle)
                sheet.dismiss()
            }
            else -> {
                // touches the lazily created navigator before navigating
                sheet.navigator
                val navController = sheet.findNavController()
                NavigationUtils.navigate(navController, AddressPickerToMapActionArgs(MapMode.FROM_HOME, AddressMode.FROM_HOME))
                // Unit gives this branch a value for the Any? result.
                Unit
            }
        }
}
