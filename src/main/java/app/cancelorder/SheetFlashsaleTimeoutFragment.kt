/*
 * Shows a bottom sheet with a timeout message that the user cannot swipe away or cancel, so
 * tapping the action button is the only way to close it. onCreateDialog builds the dialog with the
 * sheet theme, onCreateView inflates the layout, and onViewCreated expands and locks the sheet,
 * binds the views and styles the message. The binding is assigned only in onViewCreated, so it
 * must not be read earlier.
 */
package app.cancelorder

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.app.core.R
import com.app.core.databinding.SheetFlashsaleTimeoutBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import util.BufferUtil

open class SheetFlashsaleTimeoutFragment : BottomSheetDialogFragment() {
    lateinit var binding: SheetFlashsaleTimeoutBinding
    /**
     * Created on first access and scoped to this fragment, so it survives configuration changes
     * with it.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(SheetFlashsaleTimeoutViewModel::class.java)
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.sheet_flashsale_timeout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Expanding the sheet, turning off isHideable and calling setCancelable(false) together
        // block dragging it down, the back key and outside taps.
        if (dialog != null) {
            val bottomSheetDialog = dialog as BottomSheetDialog
            val behavior = bottomSheetDialog.getBehavior()
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            behavior.isHideable = false
            setCancelable(false)
        }
        // Binds to the view that onCreateView already inflated instead of inflating a second copy.
        binding = SheetFlashsaleTimeoutBinding.bind(view)
        val text =
            getString(R.string.flashsale_timeout_message)
        BufferUtil.setPartlyBoldText(
            binding.messageText,
            requireContext(),
            text,
            getString(2131952710).length
        )
        binding.actionButton.setOnClickListener {
            dismiss()
        }
    }
}
