package com.app.features.home

import androidx.core.view.isVisible
import app.cart4.ViewState
import app.navigation.AddressPickerSheetAction
import app.navigation.AddressPickerState
import app.navigation.AddressPickerViewModel
import com.app.app_home.databinding.SheetAddressPickerBinding
import com.app.core.models.AppShippingAddress

/**
 * AddressPickerBottomSheet's members from the other version of the sheet (choices reported through
 * a shared view model's setEvent, an AddressPickerSheetViewModel with a progress bar and a done
 * area), kept unchanged: the sheet the callers use (AddressPickerSheetAction, AddressPickerStateHandler,
 * AddressPickerClickListener) marks, confirms and closes through those classes instead. The members they
 * use are this holder's: the shared view model as that sheet injected it, the rest as the sheet has them.
 */
private class AddressPickerBottomSheetLib(
    private val sharedViewModel: AddressPickerViewModel,
    private val viewModel: AddressPickerViewModel,
    private val binding: SheetAddressPickerBinding,
    private val addressController: HomeAddressEpoxyController,
) {

    private fun onAddressSelected(address: AppShippingAddress) {
        sharedViewModel.setEvent(
            AddressPickerSheetAction.OnAddressUpdated(address)
        )
    }

    private fun onExitClicked() {
        sharedViewModel.setEvent(AddressPickerSheetAction.OnDismissClicked)
    }

    private fun onAddNewAddressClicked() {
        sharedViewModel.setEvent(AddressPickerSheetAction.OnAddNewAddressClicked)
    }

    private fun onRetryClicked() {
        viewModel.loadAddresses()
    }

    private fun handleViewModelEvents(state: ViewState) {
        if (state is AddressPickerState) {
            binding.progressBar.isVisible = state.loading
            // When addresses are null the controller gets null data and shows only the header and
            // the "add new" row. The current location is passed along for marking the selected
            // row.
            addressController.data = state.addresses?.let { it to state.location }
            // The done area stays hidden both while addresses are null and when the list is empty.
            binding.doneLayout.isVisible = !state.addresses.isNullOrEmpty()
        }
    }
}
