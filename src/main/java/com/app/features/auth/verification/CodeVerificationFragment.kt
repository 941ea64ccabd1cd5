/*
 * Drives the code verification screen for codes sent by phone or e-mail. It reads
 * VerificationParams from the arguments, builds OtpVerificationViewModel with the mode and phone,
 * and shares PromoCodeViewModel with the activity. Typed codes and view-model LiveData are handled
 * by CodeVerificationObserver instances chosen by index, and navigateAfterAuth picks the next
 * destination from the verification mode. A resend countdown starts in onStart and is cancelled in
 * onStop and onDestroy; its length comes from the view model's resend deadline. An SMS Retriever
 * broadcast receiver is created and registered in onCreate, registered in each onResume and
 * unregistered in each onPause.
 */
package com.app.features.auth.verification

import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.actions.BaseBindingFragment
import app.models.ViewClickHandler
import com.app.core.enums.AuthMethod
import com.app.core.enums.VerificationMode
import com.app.features.auth.R
import com.app.features.auth.databinding.FragmentVerificationBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.common2.CommonUtils
import app.error.AppError
import app.error.ErrorInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.max
import links.LinkSpan
import androidx.navigation.fragment.findNavController
import app.cancelreasons.FunctionObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import otp.CallbackFactory
import app.auth.verification.CodeVerificationObserver
import app.auth.verification.OtpVerificationViewModel
import app.auth.verification.ResendCountDownTimer
import otp.VerificationParams
import app.receiver.AppBroadcastReceiver
import routing.AuthNavigator
import app.ui.membership.showErrorSnackbar
import spans.setClickableLinks
import app.viewmodel.PromoCodeViewModel

class CodeVerificationFragment : BaseBindingFragment<FragmentVerificationBinding>() {

    /**
     * Parsed lazily on first access, so the arguments must be set by then; requireArguments throws
     * if they are missing.
     */
    val params by lazy { VerificationParams(requireArguments()) }

    val smsHelper: AuthNavigator by inject()

    /**
     * The mode and params.phone are passed as Koin parameters; in reset mode params.phone carries
     * the e-mail, as navigateAfterAuth shows.
     */
    val verificationViewModel: OtpVerificationViewModel by viewModel {
        parametersOf(params.mode, params.phone)
    }

    /**
     * Scoped to the activity rather than this fragment, so its promo category lives in the
     * activity's scope.
     */
    private val sharedViewModel: PromoCodeViewModel by activityViewModel()

    override val screenViewModel: OtpVerificationViewModel
        get() = verificationViewModel

    /**
     * True only when authMethod is PHONE; any other method gets the e-mail wording in
     * setCharSequences.
     */
    private val isPhoneVerification by lazy {
        params.authMethod == AuthMethod.PHONE
    }

    /**
     * Checks the modes in order, and a mode branch acts only when isAuth is true. If isAuth is
     * false, or the mode matches no branch, it opens the group activity for params.groupId and
     * finishes this activity. For example, AUTH_FROM_CHECKOUT with isAuth false ends in the else
     * branch, not at checkout.
     */
    fun navigateAfterAuth(isAuth: Boolean) {
        when {
            params.mode == VerificationMode.AUTH_FROM_CATEGORIES_OFFERS && isAuth -> {
                // Nothing navigates here directly; the next step is left to the observer on the
                // shared promo category, tied to the view lifecycle.
                sharedViewModel.promoCategory.observe(viewLifecycleOwner,
                    FunctionObserver(CodeVerificationObserver(this, 2), 27))
            }
            params.mode == VerificationMode.AUTH_FROM_HOME_OFFERS && isAuth -> {
                findNavController().navigate(smsHelper.SWITCH_BUNDLE)
            }
            params.mode == VerificationMode.AUTH_FROM_CHECKOUT && isAuth -> {
                findNavController().navigate(smsHelper.GO_CHECKOUT)
            }
            // The e-mailed reset code goes on, with its e-mail, to the new password screen.
            params.mode == VerificationMode.RESETTING_PASSWORD && isAuth -> {
                // typedCode is read from the pin view at call time, so this branch needs the
                // binding to still exist.
                findNavController().navigate(R.id.newPasswordFragment, bundleOf("email" to params.phone, "otp" to binding.pinCodeView.typedCode))
            }
            else -> {
                CommonUtils.openGroupActivity(requireContext(), params.groupId)
                // Finishing the activity after opening the group activity means back navigation
                // does not return to this screen.
                requireActivity().finish()
            }
        }
    }

    //region resend timer (start)

    private lateinit var resendCodeTimer: CountDownTimer

    /**
     * Cancels any running timer first so that only one countdown exists, then works out how long
     * the new one runs.
     */
    fun startResendTimer() {
        val simpleDateFormat = SimpleDateFormat("mm:ss", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        if (this::resendCodeTimer.isInitialized) {
            resendCodeTimer.cancel()
        }
        // With a known deadline the time left is the deadline minus now, clamped at zero: a
        // deadline 45,000 ms ahead gives 45,000, and one already passed gives 0.
        val duration = verificationViewModel.resendDeadline.value?.let {
            max(it - System.currentTimeMillis(), 0L)
        } ?: kotlin.run {
            // With no deadline yet, it posts the repository's stored deadline for this phone and
            // counts a fixed two minutes (120,000 ms) this time. postValue is asynchronous, so the
            // new value is not visible within this call.
            verificationViewModel.resendDeadline.postValue(
                verificationViewModel.repository.getResendDeadline(verificationViewModel.phone)
            )
            DateUtils.MINUTE_IN_MILLIS * 2
        }

        // start returns the CountDownTimer itself, which is stored so that onStop, onDestroy or
        // the next call can cancel it.
        resendCodeTimer = ResendCountDownTimer(
            Ref.IntRef(),
            calendar,
            this,
            simpleDateFormat,
            duration
        ).start()
    }

    //endregion resend timer (end)

    //region sms retriever stuff

    private var smsReceiver: AppBroadcastReceiver? = null

    private fun startSmsReceiver() {
        // Does nothing once onDestroy has cleared smsReceiver; otherwise it registers the receiver
        // created in onCreate again.
        val receiver = smsReceiver
        if (receiver != null) {
            val intentFilter = IntentFilter()
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            // Only broadcasts from senders holding SmsRetriever.SEND_PERMISSION are delivered; the
            // receiver is exported because the broadcast comes from outside the app.
            ContextCompat.registerReceiver(
                requireContext(),
                receiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED,
            )
        }
    }

    /**
     * Called from onPause, so no SMS broadcast reaches the fragment while it is paused.
     */
    private fun stopSmsReceiver() {
        if (smsReceiver != null) {
            requireContext().unregisterReceiver(smsReceiver)
        }
    }

    //endregion sms retriever stuff

    //region lifecycle methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The client and receiver are created here, before any view exists, so the receiver is
        // already set when onResume first runs.
        val client = SmsRetriever.getClient(requireActivity())
        val receiver = AppBroadcastReceiver(this, 5)
        smsReceiver = receiver
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        ContextCompat.registerReceiver(
            requireContext(),
            receiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED,
        )
        // Starts listening for a matching SMS; the success listener is empty and no failure
        // listener is added.
        val task = client.startSmsRetriever()
        task.addOnSuccessListener { }
    }

    override fun onDestroy() {
        // Cancels the countdown, then clears smsReceiver, which turns later start and stop
        // receiver calls into no-ops.
        if (this::resendCodeTimer.isInitialized) {
            resendCodeTimer.cancel()
        }
        smsReceiver = null
        super.onDestroy()
    }

    override fun onPause() {
        stopSmsReceiver()
        super.onPause()
    }

    override fun onResume() {
        startSmsReceiver()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Each onStart rebuilds the countdown; when a deadline is stored, it resumes from the real
        // time left instead of starting over.
        startResendTimer()
    }

    override fun onStop() {
        // Cancelled on every onStop; the next onStart creates a fresh timer.
        if (this::resendCodeTimer.isInitialized) {
            resendCodeTimer.cancel()
        }
        super.onStop()
    }

    //endregion lifecycle methods

    //region init view

    override fun createBinding(inflater: LayoutInflater) =
        FragmentVerificationBinding.bind(layoutInflater.inflate(R.layout.fragment_verification, null, false))

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setCharSequences()

        setClickListeners()

        // Typed-code callbacks go to CodeVerificationObserver with index 3.
        binding.pinCodeView.setOnCodeTypedListener(CodeVerificationObserver(this, 3))

        // The same "or" string is substituted into the share text and passed to LinkSpan, which is
        // coloured green_85d546 and handled by CallbackFactory index 0.
        val orTextString = getString(R.string.auth_or_text)
        val text = getString(R.string.fragment_verification_share_with_a_friend, orTextString)
        binding.firstText.setClickableLinks(ContextCompat.getColor(requireContext(), R.color.green_85d546), text, listOf(LinkSpan(orTextString, CallbackFactory(this, 0))))
        // The share line shows only in normal registration, checkout and categories-offers modes;
        // reset, home offers and any other mode hide it.
        binding.firstText.visibility = when (params.mode) {
            VerificationMode.NORMAL_REGISTRATION,
            VerificationMode.AUTH_FROM_CHECKOUT,
            VerificationMode.AUTH_FROM_CATEGORIES_OFFERS -> View.VISIBLE
            else -> View.GONE
        }

        // Error message, success, error and send events are all observed with the view lifecycle
        // owner.
        observeErrorMessage()
        observeSuccessEvent()
        observeErrorEvent()
        observeSend()
    }

    private fun setCharSequences() {
        binding.fourthText.text = getString(if (isPhoneVerification) R.string.we_have_sent_a_code_to_your_phone_number else R.string.we_have_sent_you_an_email)
        // secondText always shows params.phone, which holds the e-mail address in reset mode.
        binding.secondText.text = getString(R.string.verification_subtitle, params.phone)
    }

    private fun setClickListeners() {
        binding.imageView.setOnClickListener(ViewClickHandler(this, 23))
    }

    private fun observeErrorMessage() {
        verificationViewModel.errorMessage.observe(
            viewLifecycleOwner, FunctionObserver(CodeVerificationObserver(this, 4), 27)
        )
    }

    private fun observeSuccessEvent() {
        verificationViewModel.successEvent.observe(
            viewLifecycleOwner, FunctionObserver(CodeVerificationObserver(this, 5), 27)
        )
    }

    private fun observeErrorEvent() {
        // Observes resendEvent, handled by CodeVerificationObserver with index 0.
        verificationViewModel.resendEvent.observe(
            viewLifecycleOwner, FunctionObserver(CodeVerificationObserver(this, 0), 27)
        )
    }

    private fun observeSend() {
        verificationViewModel.eventLiveData.observe(
            viewLifecycleOwner, FunctionObserver(CodeVerificationObserver(this, 1), 27)
        )
    }

    //endregion init view

    override fun showError(error: ErrorInfo) {
        // OtpSendError is shown as the generic unexpected-error snackbar; every other error uses
        // the base class handling.
        if (error == AppError.OtpSendError) {
            showErrorSnackbar(getString(R.string.error_title_unexpected))
        } else {
            super.showError(error)
        }
    }

}
