package app.navigation

import com.app.core.models.AppShippingAddress
import com.app.core.models.DefaultLocation
import com.app.core.states.GenericState
import com.app.features.home.AddressPickerBottomSheet

// kind 0 renders loaded addresses, 1 selects a clicked address, anything else finishes the activity on back.
class AddressPickerStateHandler(
    private val sheet: AddressPickerBottomSheet,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(
            p1: Any?,
            ) {
        when(kind){
            0 -> {
                val state = p1 as GenericState
                // Loading, failed and other states are ignored, so the last rendered list stays on
                // screen.
                if (state is GenericState.LoadingDataSuccess<*>) {
                    val triple = state.data as Triple<List<AppShippingAddress>, DefaultLocation, String>
                    val addresses = triple.first
                    val defaultLocation = triple.second
                    val controller = sheet.addressController
                    // Preselects the address whose id matches the default. If none matches, it
                    // takes the first address, or null when the list is empty.
                    val selected = addresses.firstOrNull { it.id == defaultLocation.defaultAddressId }
                        ?: addresses.firstOrNull()
                    controller.data = Pair(addresses, selected)
                }
            }
            1 -> {
                val address = p1 as AppShippingAddress
                val controller = sheet.addressController
                // Keeps the current list and replaces only the selection. If no data has been set
                // yet, the data stays null.
                controller.data = sheet.addressController.data?.copy(second = address)
            }
            else -> sheet.requireActivity().finish()
        }
    }
}
