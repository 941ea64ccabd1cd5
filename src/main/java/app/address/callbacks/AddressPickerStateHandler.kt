/*
 * Feeds loading results and selections into the picker's controller: index 0 expects a
 * GenericState and reacts only to LoadingDataSuccess, whose data must be a Triple of addresses,
 * default location and first name, and any other index takes an AppShippingAddress as the new
 * selection.
 */
package app.address.callbacks

import com.app.core.models.AppShippingAddress
import com.app.core.models.DefaultLocation
import com.app.core.states.GenericState
import com.app.features.address.AddressPickerFragment

class AddressPickerStateHandler(
    private val fragment: AddressPickerFragment,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0->{
                with(p1 as GenericState) {
                    if (this is GenericState.LoadingDataSuccess<*>) {
                        with(data as Triple<List<AppShippingAddress>, DefaultLocation, String>) {
                            first.also {
                                // The address whose id equals defaultAddressId is selected; a null
                                // id leaves the current selection unchanged, and an id with no
                                // match sets the selection to null.
                                if (second.defaultAddressId != null)
                                    fragment.controller.selectedAddress =
                                        it.find { it.id == second.defaultAddressId }
                                third.also {
                                    fragment.controller.firstName = it
                                }
                                // The selection and firstName are assigned before data, so they
                                // are in place when the list is passed.
                                fragment.controller.data = it


                            }
                        }
                    }
                }
            }
            else->{
                fragment.controller.selectedAddress = (p1 as AppShippingAddress)
            }
        }

    }

}
