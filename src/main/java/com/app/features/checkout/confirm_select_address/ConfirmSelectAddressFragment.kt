/*
 * Shows an address confirmation bottom sheet that the user cannot close by tapping outside,
 * pressing back or dragging. onCreateDialog builds the themed, non-cancelable dialog, and
 * onCreateView inflates the layout. onViewCreated binds that layout and attaches the click
 * listeners. onStart runs after the dialog's views exist and locks dragging on the sheet.
 */
package com.app.features.checkout.confirm_select_address

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.app.features.checkout.R
import com.app.features.checkout.databinding.FragmentConfirmSelectAddressBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.dispatch.DependencyProvider
import app.dispatch.FactoryLambda
import listeners.FragmentClickListener

class ConfirmSelectAddressFragment : BottomSheetDialogFragment() {

    lateinit var binding: FragmentConfirmSelectAddressBinding
    /**
     * Built on first access under a lock, so concurrent first reads create only one instance.
     */
    val lazyViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 18))

    val lazyHelper by lazy(FactoryLambda(this, 23))

    override fun getTheme(): Int {
        return R.style.AppTheme_BottomSheet_RoundBorder
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.AppTheme_BottomSheet_RoundBorder)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_confirm_select_address, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The dialog property may be null here, so both the dialog and the sheet view are checked
        // before use.
        val nonThemedDialog = dialog
        if (nonThemedDialog != null) {
            val bottomSheet = nonThemedDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Without this the sheet could be dragged down and hidden, which would get round
                // the non-cancelable dialog.
                behavior.isDraggable = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is lateinit and is assigned only here, so reading it before onViewCreated
        // throws.
        binding = FragmentConfirmSelectAddressBinding.bind(view)

        // listeners
        binding.confirmButton.setOnClickListener(FragmentClickListener(this, 0))
        // Both listeners are FragmentClickListener instances that differ only in their second
        // argument.
        binding.titleText.setOnClickListener(FragmentClickListener(this, 1))
    }

}
