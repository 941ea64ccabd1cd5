/*
 * Shows a full-screen dialog for a repeat STC payment. On view creation it asks the view model for
 * the customer account and shows the returned masked phone number. From there the user can
 * continue to OTP generation, change the number, or close the flow. Arguments are read from the
 * hosting activity's intent extras, and their environment selects the view model factory. Two view
 * model flows drive the progress indicator, and a successful OTP result navigates to the pay
 * screen.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.stc_token

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lannotix.fortpaymentsdk.R
import com.lannotix.fortpaymentsdk.databinding.RepeatStcFragmentBinding
import com.lannotix.fortpaymentsdk.domain.model.ResponseState
import com.lannotix.fortpaymentsdk.presentation.stc.generate_otp.StcGenerateOtpFragmentArgs as RepeatStcFragmentArgs
import com.lannotix.fortpaymentsdk.utils.InjectionUtils
import com.lannotix.fortpaymentsdk.utils.Utils
import com.lannotix.fortpaymentsdk.utils.gone
import com.lannotix.fortpaymentsdk.utils.visible

class RepeatStcFragment : DialogFragment() {
    private lateinit var binding: RepeatStcFragmentBinding
    /**
     * Reads the hosting activity's intent extras rather than the fragment's own arguments, so the
     * `!!` throws if that intent carries no extras.
     */
    private val args by lazy { RepeatStcFragmentArgs.fromBundle(requireActivity().intent.extras!!) }
    /**
     * The factory is built on first access to the view model and reads `args`, so the activity
     * intent must already hold the environment at that point.
     */
    private val viewModel: RepeatStcViewModel by viewModels {
        InjectionUtils.provideStcViewModelFactory(
            args.environment
        )
    }

    companion object {
        fun newInstance() = RepeatStcFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No binding is created here; `setup` binds the inflated view in `onViewCreated`, which
        // must run before any listener or observer touches `binding`.
        return inflater.inflate(R.layout.repeat_stc_fragment, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The window only exists once the dialog is shown. Making it transparent and full-size
        // lets the layout draw its own backdrop across the whole screen.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setup(view)
        initListeners()
        observeValues()
    }

    private fun initListeners() {
        // Sends whatever `tvMobileNumber` holds, which after a customer-account success is the
        // masked number.
        binding.btnContinue.setOnClickListener {
            viewModel.generateOtp(
                requireContext(),
                args.merchantReq,
                binding.tvMobileNumber.text.toString()
            )
        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        // `setIsFromRepeat(true)` tells the OTP screen it was reached from this screen.
        binding.btnChangeMobile.setOnClickListener {
            findNavController().navigate(
                RepeatStcFragmentDirections.actionRepeatStcFragmentToStcGenerateOtpFragment(
                    args.environment,
                    args.merchantReq
                ).setIsFromRepeat(true)
            )
        }
    }


    private fun observeValues() {
        // `launchWhenStarted` pauses collection while the fragment is below STARTED, so UI updates
        // only apply while it is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.resultGetCustomer.collect {
                when (it) {
                    is ResponseState.Failure -> {
                        binding.progressLoading.gone()
                    }

                    ResponseState.Loading -> {
                        binding.progressLoading.visible()
                    }

                    is ResponseState.Success -> {
                        binding.progressLoading.gone()
                        // A missing key still produces text, because Kotlin's `toString()` on null
                        // returns "null".
                        val maskedMobileNumber =
                            it.item.responseMap["masked_phone_number"].toString()
                        binding.tvMobileNumber.setText(maskedMobileNumber)
                        // Continue stays disabled from `setup` until an account result arrives, so
                        // an OTP cannot be requested before a number is shown.
                        binding.btnContinue.isEnabled = true
                        binding.holder.visible()

                    }

                    else -> {}
                }

            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.generateOtpResult.collect {
                when (it) {
                    is ResponseState.Failure -> {
                        binding.progressLoading.gone()
                    }

                    ResponseState.Loading -> {
                        binding.progressLoading.visible()
                    }

                    is ResponseState.Success -> {
                        binding.progressLoading.gone()
                        // Passes the displayed number to the pay screen.
                        findNavController().navigate(
                            RepeatStcFragmentDirections.actionRepeatStcFragmentToStcPayFragment(
                                binding.tvMobileNumber.text.toString()
                            )
                        )
                    }

                    else -> {}
                }

            }
        }
    }

    private fun onBackPressed() {
        // Back closes the whole host activity instead of popping the navigation stack.
        requireActivity().finish()
    }

    private fun setup(view: View) {
        binding = RepeatStcFragmentBinding.bind(view)
        binding.btnContinue.isEnabled = false
        // Runs on every view creation, so recreating the view fetches the account again.
        viewModel.getCustomAccount(requireContext(), args.merchantReq)


        binding.tvAmount.setText(Utils.formatAmount(args.merchantReq.requestMap, 2))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Routes the dialog's back key to the fragment's `onBackPressed`, and the next call stops
        // outside taps from dismissing the dialog.
        val dialog = object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                this@RepeatStcFragment.onBackPressed()
            }
        }
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
}
