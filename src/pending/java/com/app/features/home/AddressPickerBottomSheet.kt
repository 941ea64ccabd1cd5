package com.app.features.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import app.cart4.ViewState
import app.navigation.AddressPickerSheetAction
import app.navigation.AddressPickerSheetViewModel
import app.navigation.AddressPickerState
import app.navigation.AddressPickerViewModel
import com.app.app_home.R
import com.app.app_home.databinding.SheetAddressPickerBinding
import com.app.core.models.AppShippingAddress
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Address chooser sheet. Choices, exit and "add new" are reported through the shared view model;
 * only loading and retry use this sheet's own view model.
 */
class AddressPickerBottomSheet : BottomSheetDialogFragment() {
    /**
     * Injected rather than scoped to this fragment, so the instance is not tied to this sheet's
     * lifecycle.
     */
    private val sharedViewModel: AddressPickerViewModel by inject()
    private val viewModel: AddressPickerSheetViewModel by viewModel()
    private lateinit var binding: SheetAddressPickerBinding

    private val addressController by lazy {
        HomeAddressEpoxyController(
            this::onAddressSelected,
            this::onExitClicked,
            this::onAddNewAddressClicked,
            this::onRetryClicked
        )
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
    /**
     * Neither an outside tap nor the system cancel can close the sheet. Apart from the done
     * button, closing is decided by whoever handles OnDismissClicked.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme).apply {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.sheet_address_picker, container, false)

    override fun onStart() {
        super.onStart()
        // The bottom sheet view exists only once the dialog is showing, so this is done in onStart
        // and skipped when the view is not found.
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).G(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = SheetAddressPickerBinding.bind(view)
        (dialog as? BottomSheetDialog)?.onBackPressedDispatcher?.addCallback(this) {
            onExitClicked()
        }
        binding.recyclerView.setController(addressController)
        // Observation starts only after the binding is assigned, because the observer writes to
        // the binding.
        viewModel.loadAddresses()
        viewModel.viewState.observe(
            viewLifecycleOwner, ::handleViewModelEvents
        )
        binding.button.setOnClickListener { dismiss() }
    }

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
