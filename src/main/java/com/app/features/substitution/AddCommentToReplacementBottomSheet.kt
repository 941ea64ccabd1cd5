/*
 * Lets the user edit the comment of a replacement product passed in the "product" argument, and
 * reports the outcome through postNavigationResult as a ReplacementAddedResult. Submitting sends a
 * copy of the product with the typed comment and an update flag. When the title text is clickable,
 * it sends the unchanged product with remove set. Both paths then navigate up, whereas the close
 * icon only dismisses and posts nothing.
 */
package com.app.features.substitution

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.app.app_substitution.R
import com.app.app_substitution.databinding.AddCommentToReplacementBottomSheetBinding
import com.app.ui.EditField
import com.app.ui.models.product.AppProduct
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import strings.StringUtils
import util.BufferUtil

class AddCommentToReplacementBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: AddCommentToReplacementBottomSheetBinding
    /**
     * Reading is deferred until first use, when requireArguments must find a bundle; the value is
     * nullable until getReplacementProduct casts it.
     */
    private val productLazy = lazy { requireArguments().getParcelable<AppProduct.ReplacementProduct>("product") }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.add_comment_to_replacement_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = AddCommentToReplacementBottomSheetBinding.bind(view)

        // Prefills the field so that editing starts from the stored comment.
        getReplacementProduct().comment?.let {
            binding.commentField.setFieldText(it)
        }

        binding.submitButton.setOnClickListener {
            // update is the negation of StringUtils.isBlankString on the comment held before
            // editing, so a first comment is reported differently from an edit.
            postNavigationResult(
                ReplacementAddedResult(
                    replacementProduct = getReplacementProduct().copy(comment = binding.commentField.getInput()),
                    update = getReplacementProduct().comment.let { StringUtils.isBlankString(it) }.not()
                )
            )
            findNavController().navigateUp()
        }

        binding.closeIcon.setOnClickListener {
            dismiss()
        }

        // Removing is only offered when a non-blank comment already exists
        if (getReplacementProduct().comment == null || StringUtils.isBlankString(getReplacementProduct().comment)) {
            // INVISIBLE rather than GONE keeps the title's space in the layout.
            binding.titleText.visibility = View.INVISIBLE
        } else {
            binding.titleText.setOnClickListener {
                postNavigationResult(
                    ReplacementAddedResult(
                        replacementProduct = getReplacementProduct(),
                        remove = true
                    )
                )
                findNavController().navigateUp()
            }
        }

        BufferUtil.tvCounter(
            binding.subtitleText,
            requireContext(),
            getString(R.string.lbl_characters_left),
            getString(R.string.replacement_comment_length).length
        )
    }

    /**
     * The cast throws if the "product" argument is absent.
     */
    private fun getReplacementProduct() =
        productLazy.value as AppProduct.ReplacementProduct

    /**
     * Fixed style resource id that onCreateDialog passes to BottomSheetDialog.
     */
    override fun getTheme(): Int = 2132017166
}
