/*
 * Shows a bottom sheet where the user types a voucher code and submits it to the checkout view
 * model shared with the parent fragment. Submitting sends OnApplyingPromoCode with the typed text,
 * and the sheet watches couponState: it closes itself once a code is Showing and otherwise keeps
 * the button layout enabled.
 */
package com.app.features.checkout

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.app.features.checkout.databinding.SheetAddVoucherLayoutBinding
import util.BufferUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class VoucherSheetFragment : BottomSheetDialogFragment() {
    /**
     * Set in onViewCreated; reading it before then throws.
     */
    lateinit var binding: SheetAddVoucherLayoutBinding
    /**
     * Lazy so requireParentFragment() is not called before the fragment is attached. The sheet is shown on checkout's
     * child fragment manager and shares checkout's view model.
     */
    private val viewModel: CheckoutViewModel by lazy {
        ViewModelProvider(requireParentFragment(), CheckoutViewModelParams()).get(CheckoutViewModel::class.java)
    }

    override fun getTheme(): Int { return 2132017152 }

    /**
     * The dialog uses the same style id that getTheme returns.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), 2132017152)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.sheet_add_voucher_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = SheetAddVoucherLayoutBinding.bind(view)
        BufferUtil.setPartlyBoldText(binding.title, requireContext(), getString(R.string.msg_enter_voucher_for_discount), getString(R.string.empty_space).length)

        // Observed with the view's lifecycle, so updates stop once the sheet's view is destroyed;
        // any state other than Showing, including the rejection states, re-enables the button
        // layout.
        viewModel.couponState.observe(viewLifecycleOwner) {
            if (it is PromoCodeState.Showing) {
                dismiss()
            } else {
                binding.buttonLayout.isEnabled = true
            }
        }

        binding.submitButton.setOnClickListener { viewModel.handleEvent(CheckoutEvent.OnApplyingPromoCode(binding.editText.text.toString())) }
        // The icon closes the sheet without sending any event.
        binding.icon.setOnClickListener { dismiss() }
    }
}
