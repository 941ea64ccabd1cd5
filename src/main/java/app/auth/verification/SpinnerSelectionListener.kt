package app.auth.verification

import com.app.features.auth.verification.CodeVerificationFragment

/** The code screen's resend link (kind 4): asks the view model to send the code again. */
class SpinnerSelectionListener(private val fragment: CodeVerificationFragment, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        4 -> fragment.verificationViewModel.resendCode()
        else -> throw IllegalArgumentException()
    }
}
