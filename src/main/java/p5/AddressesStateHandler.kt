/*
 * Reacts to observed values for the addresses fragment, with the handler id picking the kind of
 * value: 0 takes a screen state, 1 a side effect, 2 an address to edit and any other id an address
 * to delete. State updates stop the swipe-refresh spinner, report session errors, set the activity
 * title with the address count and hand the state to the epoxy controller. Address ids navigate
 * through the main nav host, and deleting the default shipping address is refused with a snackbar.
 */
package p5

import app.navigation.NavigationUtils
import fragments.FragmentViewFinder
import app.ui.membership.showErrorSnackbar
import com.app.core.models.AppShippingAddress
import com.app.features.address.AddressMode
import com.app.features.addresses.AddressesFragment
import com.app.features.addresses.AddressesSideEffect
import com.app.features.addresses.AddressesState
import com.app.features.addresses.R
import com.app.features.addresses.databinding.FragmentMyAddressesBinding
import com.app.features.main.MainActivity

class AddressesStateHandler(
    val fragment: AddressesFragment,
    val handlerId: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (handlerId) {
            0 -> {
                val state = value as AddressesState
                when (state) {
                    // Every branch clears the refresh indicator, LoadingData included; the binding
                    // must be non-null here or the !! throws.
                    AddressesState.LoadingData -> {
                        (fragment.binding!! as FragmentMyAddressesBinding).swipeRefresh.isRefreshing = false
                    }

                    is AddressesState.LoadingDataFailed -> {
                        fragment.handleSessionError(state.error)
                        (fragment.binding!! as FragmentMyAddressesBinding).swipeRefresh.isRefreshing = false
                    }

                    is AddressesState.LoadingDataSuccess -> {
                        (fragment.binding!! as FragmentMyAddressesBinding).swipeRefresh.isRefreshing = false
                        // The title is updated only when the fragment is hosted by MainActivity; a
                        // list of 3 addresses formats the string resource with "3".
                        val host = fragment.activity as? MainActivity
                        if (host != null) {
                            val title = fragment.getString(R.string.my_addresses_x,
                                state.list.size.toString())
                            (host as MainActivity).showTitle(title)
                        }
                    }

                    AddressesState.UnInitialized -> {
                        (fragment.binding!! as FragmentMyAddressesBinding).swipeRefresh.isRefreshing = false
                    }
                }
                // Runs after the branch above for every state, so the controller always receives
                // the latest state.
                fragment.controllerLazy.value.state = state
            }

            1 -> {
                val sideEffect = value as AddressesSideEffect
                when (sideEffect) {
                    is AddressesSideEffect.ShowError -> fragment.showError(sideEffect.error)
                }
            }

            2 -> {
                val address = value as AppShippingAddress
                val navController = FragmentViewFinder.findNavController(fragment, R.id.mainNavHost)
                if (navController != null) {
                    NavigationUtils.navigate(navController, EditAddressAction(address, AddressMode.UPDATE))
                }
            }

            else -> {
                val address = value as AppShippingAddress
                // defaultShipping must be non-null; a null value throws here before any navigation
                // or snackbar.
                val defaultShipping = address.defaultShipping!!
                if (!defaultShipping) {
                        val navController = FragmentViewFinder.findNavController(fragment, R.id.mainNavHost)
                    if (navController != null) {
                        NavigationUtils.navigate(navController, DeleteAddressSheetAction(address))
                    }
                } else {
                    showErrorSnackbar(fragment,
                        fragment.getString(R.string.default_address_cannot_be_removed_error_snackbar_label),
                        null)
                }
            }
        }
        return Unit
    }
}
