/*
 * Reacts to a spinner selection at position p1 in items: indices 0 and 1 both push the chosen
 * district into districtFlow, while any other index selects the city and then enables spinner2.
 */
package app.address.callbacks

import com.app.core.models.AppCity
import com.app.core.models.AppDistrict
import com.app.features.address.AddressFragment

class AddressSelectionHandler(
    private val fragment: AddressFragment,
    private val items: List<Any?>,
    private val index: Int
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        when (index) {
            0-> {
                fragment.screenViewModel.districtFlow.value = items[p1] as AppDistrict
            }
            1-> {
                fragment.screenViewModel.districtFlow.value = items[p1] as AppDistrict
            }
            else-> {
                fragment.screenViewModel.selectCity(items[p1] as AppCity)
                fragment.binding.spinner2.isEnabled = true
            }
        }

    }
}
