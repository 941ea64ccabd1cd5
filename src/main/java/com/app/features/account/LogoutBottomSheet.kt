/*
 * Bottom sheet that asks the user to confirm logging out. Tapping the logout button posts an empty
 * "logout-clicked" fragment result, which AccountFragment listens for, and then closes the sheet.
 * Tapping the message text only closes the sheet.
 */
package com.app.features.account

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import com.app.features.account.databinding.SheetConfirmLogoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LogoutBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: SheetConfirmLogoutBinding

    override fun getTheme(): Int {
        // onCreateDialog passes the same style id to the dialog, so both places must change
        // together.
        return 2132017166
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), 2132017166)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sheet_confirm_logout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // binding is lateinit and is set only here, so it must not be read before onViewCreated
        // runs.
        binding = SheetConfirmLogoutBinding.bind(view)

        binding.logoutButton.setOnClickListener {
            // The Bundle carries no data; the listener reacts to the key alone.
            setFragmentResult("logout-clicked", Bundle())
            dismiss()
        }

        binding.messageText.setOnClickListener {
            dismiss()
        }

    }
}
