/*
 * Acts as a one-argument callback for the address screen. With type 0 it takes each AddressState
 * and redraws the form; with any other type it takes an AddressSideEffect and shows an error. A
 * filling state prefills empty text fields from the user, loads the region, area and district
 * spinners and restores their choices. A submitting state starts the save button's loader. A
 * submitted state stops the loader, reports the saved address according to the mode, then either
 * sets up the map buttons or navigates back. All of this reads the fragment's binding,
 * screenViewModel (mode, storeCode, cityFlow) and args.
 */
package app.address.callbacks

import android.view.View
import app.ui.membership.showColoredSnackbar
import androidx.core.os.bundleOf
import app.error.ErrorInfo
import app.ui.util.AppUiHelpers
import com.app.features.address.AddressFragment
import com.app.features.address.AddressMode.*
import com.app.features.address.AddressSideEffect
import com.app.features.address.AddressState
import com.app.features.addresses.databinding.FragmentAddressBinding
import com.app.ui.EditField
import fragments.FragmentViewFinder
import results.FragmentResults
import app.dispatch2.ActionHandler as SelectionCallback

/**
 * Renders address states (type 0) or handles address side effects (any other type).
 */
class AddressStateHandler(val fragment: AddressFragment, val type: Int) : (Any?) -> Unit {

    /**
     * Read again on every call and force-unwrapped, so a call after the view is destroyed
     * throws.
     */
    private val binding: FragmentAddressBinding
        get() = fragment.binding

    /**
     * The cast of p1 is chosen by type alone, so with type 0 a null or an AddressSideEffect
     * throws, and with other types a null or an AddressState throws. States other than the three
     * handled below fall into the empty else branch and change nothing.
     */
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                when (val state = p1 as AddressState) {
                    is AddressState.AddressFilling -> {
                        // Prefill only touches fields that are still null or blank, so text the
                        // user has typed survives later filling states. If the state has no user,
                        // nothing is prefilled. stateField receives the user's fullName.
                        state.user?.let {
                            binding.apply {
                                if (phoneField.value.isNullOrBlank()) phoneField.setFieldText(it.phoneNumber)
                                if (stateField.value.isNullOrBlank()) stateField.setFieldText(it.fullName)
                            }
                        }
                        // The delete button is shown on every filling state, whatever the mode.
                        binding.deleteButton.visibility = View.VISIBLE

                        // The region list is rebuilt on each filling state. A header string
                        // resource goes first, then the region names in state order, so region i
                        // ends up at position i + 1. Picks are handed to SelectionCallback, which
                        // is built with this fragment and this state.
                        binding.spinner1.setItems(
                            AppUiHelpers.prependToList(fragment.getString(2131952716), state.regions.map { it.name }),
                            SelectionCallback(13, fragment, state) as (Int) -> Unit
                        )

                        // The selected region wins over the user's current city, and neither is
                        // applied unless the mode is in validModes, nor over a row the user picked.
                        if (fragment.screenViewModel.mode in fragment.validModes && binding.spinner1.getSelectionPosition() == 0) {
                            // setSelection looks a row up by name, so it depends on the items set
                            // just above. userCurrentCity is the fallback when selectedRegion is
                            // null.
                            state.selectedRegion?.let {
                                binding.spinner1.setSelection(it.name)
                            } ?: state.userCurrentCity?.let {
                                binding.spinner1.setSelection(it.name)
                            }
                        }

                        // When areas is null, the area spinner keeps whatever items it already
                        // had. An empty list still produces a one-row list holding a different
                        // header resource: no areas gives one row, while two areas give three.
                        state.areas?.let {
                            val names = it.map { area -> area.name }
                            val header = if (names.isNotEmpty()) fragment.getString(2131952716) else fragment.getString(2131952367)
                            binding.spinner.setItems(
                                AppUiHelpers.prependToList(header, names),
                                AddressSelectionHandler(fragment, it, 2)
                            )
                        }

                        // Area and district selections are restored only in UPDATE and
                        // UPDATE_FROM_CHECKOUT, and only while no row is picked; the chosen value
                        // wins over the user's current one.
                        if ((fragment.screenViewModel.mode == UPDATE_FROM_CHECKOUT || fragment.screenViewModel.mode == UPDATE) && binding.spinner.getSelectionPosition() == 0) {
                            state.selectedArea?.let {
                                binding.spinner.setSelection(it.name)
                            } ?: state.userCurrentArea?.let {
                                binding.spinner.setSelection(it.name)
                            }
                        }

                        state.districts?.let {
                            val names = it.map { district -> district.name }
                            // An empty district list disables the district spinner here. Its
                            // header is then a string resource only while cityFlow holds a value,
                            // and an empty string otherwise.
                            val header = if (names.isNotEmpty()) fragment.getString(2131952716) else {
                                binding.spinner2.isEnabled = false
                                if (fragment.screenViewModel.cityFlow.value != null) fragment.getString(2131952374) else ""
                            }
                            binding.spinner2.setItems(
                                AppUiHelpers.prependToList(header, names),
                                AddressSelectionHandler(fragment, it, 0)
                            )
                        }

                        // District restore uses the same two update modes and the same position-0
                        // rule as the area spinner above.
                        if ((fragment.screenViewModel.mode == UPDATE_FROM_CHECKOUT || fragment.screenViewModel.mode == UPDATE) && binding.spinner2.getSelectionPosition() == 0) {
                            state.selectedDistrict?.let {
                                binding.spinner2.setSelection(it.name)
                            } ?: state.userCurrentDistrict?.let {
                                binding.spinner2.setSelection(it.name)
                            }
                        }

                        state.districts?.let {
                            val names = it.map { district -> district.name }
                            val header = if (names.isNotEmpty()) fragment.getString(2131952716) else fragment.getString(2131952374)
                            binding.spinner2.setItems(
                                AppUiHelpers.prependToList(header, names),
                                AddressSelectionHandler(fragment, it, 1)
                            )
                        }
                    }

                    is AddressState.SubmittingAddress -> binding.saveButton.showLoading()

                    is AddressState.AddressSubmitted -> {
                        // The loader started by SubmittingAddress is stopped before any branch
                        // runs.
                        binding.saveButton.hideLoading()
                        val address = state.shippingAddress
                        // This switch is on the view model's mode. Create-like modes and
                        // update-like modes show different snackbar resources. Each checkout mode
                        // first publishes the saved address under the result key
                        // create_or_update_address_from_checkout, with bundle key address, and
                        // then shows its snackbar.
                        when (fragment.screenViewModel.mode) {
                            CREATE, FROM_HOME, FROM_SPLASH ->
                                fragment.showColoredSnackbar(fragment.getString(2131951893))
                            FROMCHECKOUT, TOCHECKOUT -> {
                                FragmentResults.setFragmentResult(
                                    fragment,
                                    "create_or_update_address_from_checkout",
                                    bundleOf("address" to address)
                                )
                                fragment.showColoredSnackbar(fragment.getString(2131951893))
                            }
                            UPDATE, UPDATE_FROM_HOME, UPDATE_FROM_MAP_ADDRESS ->
                                fragment.showColoredSnackbar(fragment.getString(2131952811))
                            UPDATE_FROM_CHECKOUT, UPDATE_FROM_MAP_CHECKOUT -> {
                                FragmentResults.setFragmentResult(
                                    fragment,
                                    "create_or_update_address_from_checkout",
                                    bundleOf("address" to address)
                                )
                                fragment.showColoredSnackbar(fragment.getString(2131952811))
                            }
                        }

                        // Button handling switches on args.addressMode, not the view model's mode, so the
                        // two can lead to different branches.
                        when (fragment.args.addressMode) {
                            CREATE, FROM_HOME, FROM_SPLASH -> {
                                fragment.mapController.applyModeButtons(fragment, address, fragment.args.addressMode)
                            }
                            FROMCHECKOUT, TOCHECKOUT -> {
                                // For a default-shipping address whose store differs from the
                                // current store code, the mode-button setup is skipped and the
                                // nav controller pops back to the cart. A null store counts
                                // as different unless currentStoreCode is also null.
                                if (fragment.screenViewModel.storeCode != address.store?.storeCode && address.defaultShipping == true) {
                                    fragment.mapController
                                    // With inclusive set to false, the target destination stays on
                                    // the back stack. The safe call skips the pop entirely when no
                                    // nav controller is found.
                                    FragmentViewFinder.findNavController(fragment, 2131296472)?.popBackStack(2131296613, false)
                                } else fragment.mapController.applyModeButtons(
                                    fragment,
                                    address,
                                    fragment.args.addressMode
                                )
                            }
                            // Update modes call applyUpdateModeButtons rather than
                            // applyModeButtons and pass args.addressMode through unchanged.
                            UPDATE, UPDATE_FROM_HOME, UPDATE_FROM_MAP_ADDRESS -> {
                                fragment.mapController.applyUpdateModeButtons(fragment, address, fragment.args.addressMode)
                            }
                            UPDATE_FROM_CHECKOUT, UPDATE_FROM_MAP_CHECKOUT -> {
                                // This is the same store and defaultShipping check as the checkout
                                // branch above; when it does not hold, the update-mode buttons are
                                // applied instead.
                                if (fragment.screenViewModel.storeCode != address.store?.storeCode && address.defaultShipping == true) {
                                    fragment.mapController
                                    FragmentViewFinder.findNavController(fragment, 2131296472)?.popBackStack(2131296613, false)
                                } else fragment.mapController.applyUpdateModeButtons(
                                    fragment,
                                    address,
                                    fragment.args.addressMode
                                )
                            }
                        }
                    }

                    else -> {}
                }
            }

            else -> {
                // Only ShowError is handled. It passes an ErrorInfo built from null, so the shown
                // error does not depend on the effect's contents, and any other side effect is
                // ignored.
                val effect = p1 as AddressSideEffect
                when (effect) {
                    is AddressSideEffect.ShowError -> {
                        fragment.showError(ErrorInfo(null))
                    }
                }
            }
        }
    }
}
