/*
 * Shows a bottom sheet that lists the available delivery days and shares the checkout view model
 * with its parent fragment. onCreateView inflates the layout, and onViewCreated binds it, attaches
 * the controller to the list and gives the controller the days from the loaded checkout state.
 */
package com.app.features.checkout

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.checkout.nav.CheckoutControllerFactory
import com.app.features.checkout.databinding.SheetDateTimePickerBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DeliveryTimePickerFragment : BottomSheetDialogFragment() {

    /**
     * Resolved lazily so it runs only after the fragment is attached: the checkout screen's ViewModel, held by the
     * checkout fragment that shows this sheet.
     */
    private val viewModel: CheckoutViewModel by lazy {
        ViewModelProvider(requireParentFragment(), CheckoutViewModelParams()).get(CheckoutViewModel::class.java)
    }
    /**
     * Built lazily from this fragment and the shared view model, and first read in onViewCreated,
     * after the fragment is attached.
     */
    private val controller : CheckoutDeliveryTimeEpoxyController by lazy {
        CheckoutControllerFactory(this, viewModel).create()
    }

    override fun getTheme(): Int { return R.style.CustomBottomSheetDialogTheme }

    /**
     * The dialog is built with the same style that getTheme returns.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.sheet_date_time_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = SheetDateTimePickerBinding.bind(view)
        binding.list.setController(controller)
        // Casts the current state to CheckoutDataLoaded, so the sheet should only be opened after
        // checkout data has loaded; any other state, or null, throws here.
        val availableDays = (viewModel.stateHolder.value as CheckoutState.CheckoutDataLoaded).availableDeliveryDays
        controller.data = availableDays
    }
}
