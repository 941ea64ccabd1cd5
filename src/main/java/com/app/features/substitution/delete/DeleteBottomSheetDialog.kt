/*
 * A confirmation bottom sheet for deleting a replacement item. onViewCreated binds the inflated
 * layout, fills the title and subtitle, and wires the footer and button. The subtitle and the
 * button's visibility both depend on the removable flag read from the arguments. A delete click
 * goes through the lazy listener, which posts a "delete" fragment result and then dismisses the
 * sheet. The footer dismisses without posting anything.
 */
package com.app.features.substitution.delete

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import app.extensions.setStyledText
import com.app.app_substitution.R
import com.app.app_substitution.databinding.SheetDeleteSubsItemViewLayoutBinding
import kotlin.LazyThreadSafetyMode
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class DeleteBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: SheetDeleteSubsItemViewLayoutBinding

    /**
     * Resolved once, on first use. Delete hands the screen below the "delete" result it listens
     * for, then closes the sheet.
     */
    private val sheetListener by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        object : RemoveReplacementSheetListener {
            override fun onCancelClicked() = Unit
            override fun onDeleteClicked() {
                setFragmentResult("delete", bundleOf("deleteItem" to "deleteItem"))
                dismiss()
            }
        }
    }

    /**
     * Reads KEY_IS_REMOVABLE from the arguments and falls back to true when there are no arguments
     * or the key is absent. For example, a sheet opened with no arguments shows the delete button
     * and the standard message.
     */
    private val isRemovable by lazy {
        this.arguments?.getBoolean(Constants.KEY_IS_REMOVABLE, true) ?: true
    }

    /**
     * The same style is passed to the BottomSheetDialog built in onCreateDialog, so both places
     * apply one theme.
     */
    override fun getTheme() = R.style.AppTheme_BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), R.style.AppTheme_BottomSheetDialog)

    /**
     * attachToRoot is false because the fragment adds the returned view to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.sheet_delete_subs_item_view_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is assigned only here, so the lateinit field must not be read before
        // onViewCreated.
        binding = SheetDeleteSubsItemViewLayoutBinding.bind(view)
        // The length passed is the character count of the subtitle string, not of the title.
        binding.titleText.setStyledText(
            requireContext(), getString(R.string.delete_replacement_to_review_bottom_title), getString(R.string.delete_replacement_bottom_sub_title).length)
        binding.subtitleText.text = getString(if (isRemovable) R.string.delete_replacement_bottom_message else R.string.delete_replacement_only_bottom_message)

        // The footer acts as cancel. The listener's cancel does nothing, so dismiss() is the only
        // effect.
        binding.footerText.setOnClickListener {
            sheetListener?.onCancelClicked()
            dismiss()
        }

        // When the item is not removable the button is hidden, so no "delete" result can be posted
        // from this sheet.
        binding.button.isVisible = isRemovable
        // No dismiss() call is made here because onDeleteClicked dismisses the sheet after setting
        // the result.
        binding.button.setOnClickListener {
            sheetListener?.onDeleteClicked()
        }
    }
}
