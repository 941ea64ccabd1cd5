/*
 * Shows a bottom sheet for deleting an address. The fragment supplies a fixed theme, builds a
 * Material BottomSheetDialog with it, inflates the sheet layout, and once the view exists binds it
 * and attaches click listeners to the delete button and the icon. Its two lazy values,
 * injectedDependency and address, are computed on first read, not when the fragment is
 * constructed.
 */
package com.app.features.delete

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.features.addresses.R
import com.app.features.addresses.databinding.SheetDeleteViewLayoutBinding
import app.bitmap.SwitchLambda as ValueProvider
import app.ui.address.DeleteAddressDismissListener as DeleteAddressClickListener
import app.ui.address.DeleteAddressLazyProvider as LazyInitializer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DeleteAddressBottomSheetDialog : BottomSheetDialogFragment() {
    private lateinit var binding: SheetDeleteViewLayoutBinding
    /**
     * Computed once under a lock, so concurrent first reads get the same instance; LazyInitializer
     * receives this fragment and 0.
     */
    private val injectedDependency by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(this, 0))
    /**
     * Typed as a Lazy object rather than a delegated value, so callers read address.value, and
     * ValueProvider runs on that first read.
     */
    @JvmField val address = lazy(ValueProvider(this, 12))

    override fun getTheme(): Int {
        return 2132017166
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme calls getTheme(), so the dialog uses the same style id the fragment reports.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.sheet_delete_view_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is lateinit and set only here; any read before onViewCreated throws
        // UninitializedPropertyAccessException.
        binding = SheetDeleteViewLayoutBinding.bind(view)

        // Both listeners are the same class and differ only in the second argument: 0 for the
        // delete button, 1 for the icon.
        binding.deleteButton.setOnClickListener(DeleteAddressClickListener(this, 0))
        binding.iconView.setOnClickListener(DeleteAddressClickListener(this, 1))
    }
}
