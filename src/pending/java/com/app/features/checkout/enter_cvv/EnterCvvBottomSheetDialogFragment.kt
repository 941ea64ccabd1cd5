/*
 * A bottom sheet that asks for the CVV of a saved payment card. It shows the card's last four
 * digits and checks the typed CVV with the injected helper. When submit is pressed, it hands the
 * card and the CVV to that helper. The helper and the card are resolved lazily, on first use
 * inside onViewCreated.
 */
package com.app.features.checkout.enter_cvv

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.core.models.AppSavedPaymentCard
import com.app.features.checkout.R
import com.app.features.checkout.databinding.FragmentEnterCvvBottomSheetDialogBinding
import textstyle.setStyledText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as ThemedBottomSheetDialog

class EnterCvvBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Resolved on first access, which happens in onViewCreated, after the fragment is attached and
     * requireActivity can succeed.
     */
    private val helper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { requireActivity().injectLazy<AdyenHelper>() }
    private val savedPaymentCard by lazy { arguments.injectLazy<AppSavedPaymentCard>() }

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentEnterCvvBottomSheetDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passes getTheme so the dialog uses the bottom sheet theme overlay.
        return ThemedBottomSheetDialog(requireContext(), theme)
    }

    override fun getTheme(): Int = R.style.ThemeOverlay_App_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_enter_cvv_bottom_sheet_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentEnterCvvBottomSheetDialogBinding.bind(view)

        binding.tvTitle.setStyledText(
            requireContext(),
            getString(R.string.enter_cvv_subtitle),
            getString(R.string.step_2_3).length,
            R.color.colorPrimary
        )

        // Keeps the last four characters, so "123456789012" gives "9012". The number must have at
        // least four characters for substring to succeed.
        val last4 = savedPaymentCard.cardNumber.let { number ->
            number.substring(number.length - 4)
        }

        binding.titleText.text = getString(R.string.use_card_s, last4)

        // The validator delegates each input check to the helper.
        binding.cvvField.setTextValidator { cvv -> helper.isCvvValid(cvv) }

        binding.submitButton.setOnClickListener {
            helper.confirmCvv(savedPaymentCard, binding.cvvField.getInput())
        }

        // Tapping the card icon closes the sheet without confirming anything.
        binding.cardIcon.setOnClickListener { dismiss() }
    }

}
