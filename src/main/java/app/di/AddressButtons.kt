/*
 * Handles the navigation that follows the address form's buttons, using the navigation controller
 * of the main host. One method opens the map screen and passes it the coordinates, address and
 * mode. The other two pop the back stack to a destination chosen by the address mode: one covers
 * creation flows and the other covers update flows. If no controller is found, each method does
 * nothing.
 */
package app.di

import com.app.R
import com.app.core.models.AppShippingAddress
import com.app.features.address.AddressFragment
import com.app.features.address.AddressMode
import app.address.callbacks.ActionAddressFragmentToMapFragment
import app.navigation.NavigationUtils
import com.app.core.enums.MapMode
import fragments.FragmentViewFinder

object AddressButtons {

    /** Opens the map at the form's coordinates, handing on the address being edited and the mode. */
    fun launchMapScreen(
        fragment: AddressFragment,
        latitude: Double?,
        longitude: Double?,
        mode: AddressMode,
        shippingAddress: AppShippingAddress?,
    ) {
        // A null controller from the lookup skips navigation without any error.
        FragmentViewFinder.findNavControllerById(fragment, R.id.mainNavHost)?.let {
            NavigationUtils.navigate(
                it,
                ActionAddressFragmentToMapFragment(
                    MapMode.FROM_ADDRESS, landingLat = latitude?.toString(), landingLng = longitude?.toString(),
                    shippingAddress = shippingAddress, addressMode = mode
                )
            )
        }
    }

    /**
     * Returns the user after a create-style save by popping to the destination tied to the mode.
     * Passing false keeps that destination on the stack, so it becomes the visible screen.
     */
    fun applyModeButtons(
        fragment: AddressFragment,
        shippingAddress: AppShippingAddress,
        mode: AddressMode,
    ) {
        val navController =
            FragmentViewFinder.findNavControllerById(fragment, R.id.mainNavHost)
        navController?.let {
            when (mode) {

                // Coming from checkout through the map, the stack is unwound to the map fragment,
                // not to checkout itself.
                AddressMode.TOCHECKOUT -> {
                    navController.popBackStack(R.id.googleMapsFragment, false)
                }

                AddressMode.CREATE -> {
                    navController.popBackStack(R.id.updateAddressFragment, false)
                }

                AddressMode.FROM_SPLASH -> {
                    navController.popBackStack(R.id.addAddressFragment, false)
                }

                AddressMode.FROM_HOME -> {
                    navController.popBackStack(R.id.nav_menu, false)
                }

                AddressMode.FROMCHECKOUT -> {
                    navController.popBackStack(R.id.checkoutFragment, false)

                }

                else -> {}
            }
        }
    }

    /**
     * Counterpart for update flows: map-origin and plain update modes pop to a named destination,
     * while checkout and home origins pop only the current entry.
     */
    fun applyUpdateModeButtons(
        fragment: AddressFragment,
        shippingAddress: AppShippingAddress,
        mode: AddressMode,
    ) {
        val navController =
            FragmentViewFinder.findNavControllerById(fragment, R.id.mainNavHost)
        navController?.let {
            when (mode) {

                AddressMode.UPDATE_FROM_MAP_CHECKOUT -> {
                    navController.popBackStack(R.id.checkoutFragment, false)
                }

                AddressMode.UPDATE_FROM_CHECKOUT -> {
                    // A plain pop removes just this screen and returns to whatever opened it.
                    navController.popBackStack()
                }

                AddressMode.UPDATE_FROM_HOME -> {
                    navController.popBackStack()
                }

                AddressMode.UPDATE_FROM_MAP_ADDRESS -> {
                    navController.popBackStack(R.id.updateAddressFragment, false)
                }

                AddressMode.UPDATE -> {
                    navController.popBackStack(R.id.updateAddressFragment, false)
                }

                else -> {}
            }
        }
    }
}
