/*
 * Shows a full-screen dialog that collects a mobile number for an STC payment, validates it on
 * every edit and requests an OTP. Each text change goes to StcGenerateOtpViewModel, and its
 * boolean result sets the field error and enables or disables Continue. Continue calls
 * generateOtp, and the collected response state shows the loading overlay, an inline error,
 * navigation to the pay screen, or a failure passed to the activity-scoped StcViewModel.
 * onViewCreated must bind the view before listeners and observers use the binding.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.generate_otp

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lannotix.fortpaymentsdk.R
import com.lannotix.fortpaymentsdk.databinding.StcGenerateOtpFragmentBinding
import com.lannotix.fortpaymentsdk.domain.model.ResponseState
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse
import com.lannotix.fortpaymentsdk.presentation.stc.StcViewModel
import com.lannotix.fortpaymentsdk.utils.InjectionUtils
import com.lannotix.fortpaymentsdk.utils.Utils
import com.lannotix.fortpaymentsdk.utils.gone
import com.lannotix.fortpaymentsdk.utils.visible
import kotlinx.coroutines.flow.collectLatest

internal class StcGenerateOtpFragment : DialogFragment() {

    internal lateinit var binding: StcGenerateOtpFragmentBinding
    /**
     * Read from the activity's intent extras rather than the fragment arguments, so the `!!`
     * throws if the activity has no extras.
     */
    private val args: StcGenerateOtpFragmentArgs by lazy {
        StcGenerateOtpFragmentArgs
            .fromBundle(requireActivity().intent?.extras!!)
    }

    /**
     * Unlike args, this flag comes from the fragment's own arguments, and requireArguments throws
     * if none were set.
     */
    private val isFromRepeat: Boolean by lazy {
        StcGenerateOtpFragmentArgs.fromBundle(requireArguments()).isFromRepeat
    }

    /**
     * The factory reads args.environment, so the first use of viewModel also triggers the intent
     * read above.
     */
    private val viewModel: StcGenerateOtpViewModel by viewModels {
        InjectionUtils.provideStcViewModelFactory(args.environment)
    }

    /**
     * Scoped to the host activity, so a result set here is visible outside this dialog.
     */
    private val mainViewModel: StcViewModel by activityViewModels()

    companion object {
        fun newInstance(): StcGenerateOtpFragment {
            return StcGenerateOtpFragment()
        }
    }

    internal fun getMobileNumber(): String {
        return binding.etMobileNumber.text.toString().toString()
    }

    private fun initListeners() {
        binding.btnContinue.setOnClickListener {
            viewModel.generateOtp(
                requireContext(),
                args.merchantReq,
                getMobileNumber()
            )
        }
        binding.btnBack.setOnClickListener { onBackPressed() }
        // Validation runs after every edit with the whole current text, so the error and button
        // state always follow the latest input.
        binding.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val mobileNumber = s.toString()
                viewModel.validateMobileNumber(mobileNumber)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Formats the amount from the merchant request map with 2 decimal places.
        val amount = Utils.formatAmount(args.merchantReq.requestMap, 2)
        binding.tvAmount.text = amount

    }

    private fun observeValues() {
        viewModel.validateMobileNumberResult.observe(viewLifecycleOwner) {
            if (it) {
                binding.mobileTextInputLayout.error = null
            } else {
                binding.mobileTextInputLayout.error =
                    getString(R.string.pf_error_invalid_mobilenumber)
            }
            // Continue stays enabled only while the latest validation passed.
            binding.btnContinue.isEnabled = it
        }

        // collectLatest cancels any unfinished handling of an earlier state when a newer one
        // arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.generateOtpResult
                .collectLatest {
                    when (it) {
                        is ResponseState.Failure -> {
                            // If response_code is absent, toString gives "null", whose last three
                            // characters "ull" never match, so the inline-error branch runs.
                            val responseStatus =
                                it.response.responseMap["response_code"].toString().takeLast(3)
                            // A response code ending in "044" is handed to the host as the transaction result
                            if (responseStatus == "044") {
                                setErrorResult(it)
                            } else {
                                // An absent response_message shows as the text "null".
                                binding.mobileTextInputLayout.error =
                                    it.response.responseMap["response_message"].toString()
                                // Hiding the overlay lets the user edit the number and retry.
                                gone(binding.loadingContainer)
                            }
                        }
                        ResponseState.Loading -> {
                            visible(binding.loadingContainer)
                        }
                        is ResponseState.Success -> {
                            gone(binding.loadingContainer)
                            val actions =
                                StcGenerateOtpFragmentDirections.actionStcGenerateOtpFragmentToStcPayFragment(
                                    getMobileNumber()
                                )
                            // The pay screen receives the number as it reads in the field at this
                            // moment.
                            findNavController().navigate(actions)
                        }
                    }
                }
        }
    }

    private fun onBackPressed() {
        // A repeated attempt only pops back to the previous screen, while a first attempt finishes
        // the activity and ends the flow.
        if (isFromRepeat){
            findNavController().popBackStack()
            return
        }
        requireActivity().finish()
    }


    internal fun setErrorResult(it: ResponseState<SdkResponse>) {
        mainViewModel.setTransactionResult(it)
    }


    /**
     * Validates text already in the field, such as restored text, so Continue starts in the right
     * state before any typing.
     */
    private fun setup(view: View) {
        binding = StcGenerateOtpFragmentBinding.bind(view)
        viewModel.validateMobileNumber(getMobileNumber())


    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The system back key goes through the same logic as the on-screen back button.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                this@StcGenerateOtpFragment.onBackPressed()
            }
        }.apply {
            // A touch outside the dialog does not close it, so only the back paths leave this
            // screen.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.stc_generate_otp_fragment, container,
            false
        )
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // A transparent background and -1 (MATCH_PARENT) for both dimensions make the dialog
            // fill the window.
            setBackgroundDrawable(ColorDrawable(0))
            setLayout(-1, -1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setup(view)
        initListeners()
        observeValues()
    }
}
