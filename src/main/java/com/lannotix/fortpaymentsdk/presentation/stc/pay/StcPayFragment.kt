/*
 * Runs the OTP step of an STC Pay purchase as a full-screen dialog. The mobile number comes from
 * navigation args, and the merchant request comes from the hosting activity's intent extras. Text
 * typed into the OTP field enables Continue only when the view model accepts it, and Continue
 * starts the purchase. The purchase state flow drives the loading overlay and is forwarded to the
 * activity-scoped StcViewModel. The binding is set in setup, so listeners and observers must be
 * attached after it.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.pay

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lannotix.fortpaymentsdk.R
import com.lannotix.fortpaymentsdk.databinding.StcPayFragmentBinding
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.domain.model.ResponseState
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse
import com.lannotix.fortpaymentsdk.presentation.stc.StcViewModel
import com.lannotix.fortpaymentsdk.presentation.stc.generate_otp.StcGenerateOtpFragmentArgs
import com.lannotix.fortpaymentsdk.utils.CommonServiceUtil
import com.lannotix.fortpaymentsdk.utils.InjectionUtils
import com.lannotix.fortpaymentsdk.utils.Utils
import com.lannotix.fortpaymentsdk.utils.gone
import com.lannotix.fortpaymentsdk.utils.visible
import kotlinx.coroutines.flow.collectLatest

class StcPayFragment : DialogFragment() {
    companion object {
        fun newInstance(): StcPayFragment {
            return StcPayFragment()
        }
    }

    private val args: StcPayFragmentArgs by navArgs()
    /**
     * The request is parsed from the activity's intent extras with StcGenerateOtpFragmentArgs, not
     * from this fragment's args. It is evaluated on first access in setup, and the `!!` throws if
     * the intent carries no extras.
     */
    private val fortRequest: FortRequest by lazy {
        requireActivity().intent?.extras?.let {
            StcGenerateOtpFragmentArgs.fromBundle(it).merchantReq
        }!!
    }
    /**
     * The environment is re-read from the activity intent on every access, and is first needed
     * when the view model factory is created.
     */
    private val environment: String
        get() {
            return CommonServiceUtil.getEnvironment(requireActivity().intent)
        }

    private val viewModel: StcPayViewModel by viewModels {
        InjectionUtils.provideStcViewModelFactory(environment)
    }

    /**
     * The activity scope lets the transaction result outlive this dialog and reach whatever
     * observes StcViewModel.
     */
    private val mainViewModel: StcViewModel by activityViewModels()

    private lateinit var binding: StcPayFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.stc_pay_fragment, container, false)
    }

    /**
     * The window exists only once the dialog is started, so sizing and the transparent background
     * are applied here rather than in onCreateView.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(width, height)
            }
        }
    }

    /**
     * setup assigns the lateinit binding, and the two calls after it read binding, so reordering
     * them would throw UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setup(view)
        initListeners()
        observeValues()
    }

    private fun initListeners() {
        binding.apply {
            btnContinue.setOnClickListener {
                onContinueClick(it)
            }
            btnBack.setOnClickListener {
                onBackClick(it)
            }
            etOtp.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Validation sees the raw, untrimmed text, while onContinueClick trims before
                    // sending.
                    btnContinue.isEnabled = viewModel.isOtpValid(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    //nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    //nothing
                }

            })
        }
    }

    private fun onContinueClick(view: View) {
        // The mobile number sent is the one from the navigation args, the same value displayed in
        // setup.
        viewModel.purchase(
            requireContext(),
            fortRequest,
            args.mobileNumber,
            binding.etOtp.text.toString().trim(),
        )
    }

    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }

    private fun observeValues() {
        // collectLatest cancels the handling of a state still in progress when a newer state
        // arrives.
        lifecycleScope.launchWhenCreated {
            viewModel.purchaseResult.collectLatest {
                when (it) {
                    is ResponseState.Failure -> {
                        binding.loadingContainer.gone()
                    }

                    ResponseState.Loading -> {
                        binding.loadingContainer.visible()
                    }

                    is ResponseState.Success -> {
                        binding.loadingContainer.gone()
                        Toast.makeText(requireContext(), "SUCCESS", Toast.LENGTH_SHORT).show()
                    }
                }
                // Every state, including Loading, is passed on, so the activity-scoped view model
                // sees progress as well as the outcome.
                setResult(it)
            }
        }
    }

    private fun setResult(state: ResponseState<SdkResponse>) {
        mainViewModel.setTransactionResult(state)
    }

    private fun setup(view: View) {
        binding = StcPayFragmentBinding.bind(view)
        binding.etMobileNumber.setText(args.mobileNumber)
        // The amount is formatted from the merchant request map, which also forces the lazy
        // fortRequest to load here.
        binding.tvAmount.text = Utils.formatAmount(fortRequest.requestMap, 2)
    }
}
