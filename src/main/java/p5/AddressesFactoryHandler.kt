/*
 * Produces a value on demand for the addresses fragment, chosen by handler id: id 0 builds the
 * epoxy controller wired to the fragment's refresh, add, edit and delete callbacks, and any other
 * id navigates to address creation and returns Unit.
 */
package p5

import app.navigation.NavigationUtils
import fragments.FragmentViewFinder
import com.app.core.enums.MapMode
import com.app.features.address.AddressMode
import com.app.features.addresses.AddressesEpoxyController
import com.app.features.addresses.AddressesFragment
import com.app.features.addresses.R

class AddressesFactoryHandler(
    val fragment: AddressesFragment,
    val handlerId: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (handlerId) {
            0 -> {
                AddressesEpoxyController(
                    fragment::refreshAddresses,
                    fragment.onAddAddressClicked,
                    fragment.onItemEditClicked,
                    fragment.onItemDeleteClicked
                )
            }

            else -> {
                val navController = FragmentViewFinder.findNavController(fragment, R.id.mainNavHost)
                // Navigation is skipped silently when no controller is found for the main nav
                // host.
                if (navController != null) {
                    NavigationUtils.navigate(navController,
                        SortOptions(MapMode.FROM_ADDRESS, AddressMode.CREATE))
                }
                Unit
            }
        }
    }
}
