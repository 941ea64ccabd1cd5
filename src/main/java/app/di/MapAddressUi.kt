/*
 * Sends a map fragment on to the address screen by finding its nav controller and navigating with
 * an action that carries the shipping address, default location and address mode.
 */
package app.di

import com.app.core.models.AppShippingAddress
import com.app.core.models.DefaultLocation
import com.app.features.address.AddressMode
import com.app.features.map.MapFragment
import app.map.ActionMapToAddress
import fragments.FragmentViewFinder
import app.navigation.NavigationUtils

class MapAddressUi {
    companion object {
        @JvmStatic
        fun bindAddressToMap(fragment: MapFragment, location: DefaultLocation?, address: AppShippingAddress?, addressMode: AddressMode) {
            val navController = FragmentViewFinder.findNavController(fragment, 2131297071)
            // When no controller is found the call returns without navigating and without an
            // error.
            if (navController != null) {
                NavigationUtils.navigate(navController, ActionMapToAddress(address, location, addressMode))
            }
        }
    }
}
