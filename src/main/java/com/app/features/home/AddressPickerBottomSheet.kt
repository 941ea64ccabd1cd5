package com.app.features.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import app.dispatch2.ViewModelInitializer
import app.navigation.AddressPickerClickListener
import app.navigation.AddressPickerSheetAction
import app.navigation.AddressPickerSheetProvider
import app.navigation.AddressPickerStateHandler
import app.navigation.AddressPickerViewModel
import com.app.app_home.R
import com.app.app_home.databinding.SheetAddressPickerBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Address chooser sheet. A tapped address is only marked; the button confirms it (a new delivery
 * location, returned under "address-changed"). Exit and "add new" close the sheet or open the map.
 */
class AddressPickerBottomSheet : BottomSheetDialogFragment() {
    val navigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AddressPickerSheetProvider(this, 0)() }
    internal val viewModel: AddressPickerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer<AddressPickerViewModel>(10, this, AddressPickerSheetProvider(this, 1))()
    }
    private lateinit var binding: SheetAddressPickerBinding

    val addressController by lazy { AddressPickerSheetAction(this, 0)() as HomeAddressEpoxyController }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
    /**
     * Neither an outside tap nor the system cancel can close the sheet. Apart from the done
     * button, the header's exit closes it (AddressPickerSheetAction kind 1).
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
            BottomSheetBehavior.from(it).isHideable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = SheetAddressPickerBinding.bind(view)
        (dialog as? BottomSheetDialog)?.onBackPressedDispatcher?.addCallback(this) {
            AddressPickerStateHandler(this@AddressPickerBottomSheet, 2)(null)
        }
        binding.recyclerView.setController(addressController)
        // Observation starts only after the binding is assigned, because the observer writes to
        // the binding.
        viewModel.loadAddresses()
        viewModel.eventLiveData.observe(
            viewLifecycleOwner, AddressPickerStateHandler(this, 0)::invoke
        )
        binding.button.setOnClickListener(AddressPickerClickListener(this, 0))
    }
}

