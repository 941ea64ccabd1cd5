package com.app.features.checkout

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.checkout.nav.CheckoutControllerFactory
import app.dispatch.FactoryLambda
import com.app.features.checkout.databinding.SheetDateTimePickerBinding
import com.google.android.material.bottomsheet.BottomSheetDialog as BaseSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseSheetFragment

class DeliveryTimePickerFragment : BaseSheetFragment() {

    /**
     * Resolved lazily so requireActivity() runs only after the fragment is attached. The ViewModel
     * is scoped to this fragment, built through an activity-based factory.
     */
    private val viewModel: CheckoutViewModel by lazy {
        ViewModelProvider(this, FactoryLambda(requireActivity())).get(CheckoutViewModel::class.java)
    }
    private val controller : CheckoutDeliveryTimeEpoxyController by lazy {
        CheckoutControllerFactory(requireContext()).create()
    }

    override fun getTheme(): Int { return R.style.CustomBottomSheetDialogTheme }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BaseSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.sheet_date_time_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = SheetDateTimePickerBinding.bind(view)
        binding.list.setController(controller)
        // The cast throws unless the state is CheckoutDataLoaded, so this sheet may only open
        // after checkout data has loaded.
        val availableDays = (viewModel.stateHolder.value as CheckoutState.CheckoutDataLoaded).availableDeliveryDays
        controller.setData(availableDays)
    }
}
