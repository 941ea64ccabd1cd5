/*
 * Shows a bottom sheet for deleting the account, set up like the address sheet: it uses a fixed
 * theme, builds a BottomSheetDialog with it, inflates its own layout, and wires only the delete
 * button once the view exists.
 */
package com.app.features.delete_account

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dortebex.ViewClickDispatcher
import com.app.features.account.R
import com.app.features.account.databinding.SheetDeleteAccountViewLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DeleteBottomSheetDialog : BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return 2132017166
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sheet_delete_account_view_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = SheetDeleteAccountViewLayoutBinding.bind(view)
        // The binding is a local, so the fragment keeps no view reference after this call; the
        // dispatcher receives this fragment and 22.
        binding.deleteButton.setOnClickListener(ViewClickDispatcher(this, 22))
    }
}
