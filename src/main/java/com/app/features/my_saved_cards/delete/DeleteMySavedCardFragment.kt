/*
 * Shows a bottom-sheet dialog about deleting one saved payment card. After the layout is inflated,
 * onViewCreated binds it, highlights the subtitle and labels the card by its last four digits.
 */
package com.app.features.my_saved_cards.delete

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callbacks.LazyValueFactory
import clicks.DeleteCardDialogClickListener
import com.app.core.models.AppSavedPaymentCard
import com.app.features.account.R
import com.app.features.account.databinding.FragmentDeleteMySavedCardBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.bitmap.SwitchLambda as FragmentLazyInitializer
import kotlin.LazyThreadSafetyMode
import textstyle.TextHighlighter

class DeleteMySavedCardFragment : BottomSheetDialogFragment() {

    /**
     * This property is read first in onViewCreated and cast to AppSavedPaymentCard. Its cardNumber
     * needs at least four characters: 4111111111111111 yields 1111, while a shorter number makes
     * substring throw.
     */
    private val savedCard by lazy(FragmentLazyInitializer(this, 3))

    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyValueFactory(this, 24))

    private lateinit var binding: FragmentDeleteMySavedCardBinding

    override fun getTheme(): Int {
        return R.style.AppTheme_DialogFullScreen
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme calls getTheme, so the sheet uses the full-screen dialog style.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_delete_my_saved_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentDeleteMySavedCardBinding.bind(view)
        with(binding) {
            // The highlighter gets the whole title but only the length of the highlight string.
            TextHighlighter.highlight(
                tvFirstSubtitle,
                requireContext(),
                getString(R.string.delete_my_saved_card_first_title),
                getString(R.string.delete_my_saved_card_first_highlight).length
            )

            // Only the last four digits of the card are shown.
            tvCardNumber.text = getString(
                R.string.delete_my_saved_card_button,
                (savedCard as AppSavedPaymentCard).cardNumber
                    .substring((savedCard as AppSavedPaymentCard).cardNumber.length - 4)
            )

            // Both buttons use one listener class and are told apart only by the integer: 0 for
            // close, 1 for cancel.
            btnClose.setOnClickListener(DeleteCardDialogClickListener(this@DeleteMySavedCardFragment, 0))
            btnCancel.setOnClickListener(DeleteCardDialogClickListener(this@DeleteMySavedCardFragment, 1))
        }
    }
}
