/*
 * Opens the phone number screen from code verification so the user can change their number. It
 * carries the current number and address, and a change-number mode that matches how verification
 * began.
 */
package otp

import androidx.navigation.fragment.findNavController
import app.auth.verification.CodeVerificationToPhoneNumberDirections
import app.navigation.NavigationUtils
import com.app.core.enums.PhoneNumberMode
import com.app.core.enums.VerificationMode
import com.app.features.auth.verification.CodeVerificationFragment

/** The code screen's text link (kind 0): phone number entry to change the number, in the mode that leads back here. */
class CallbackFactory(private val fragment: CodeVerificationFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Only kind 0 exists; any other kind throws.
        if (kind != 0) throw IllegalArgumentException()
        // Only these four verification modes have a change-number counterpart; any other mode
        // returns without navigating.
        val mode = when (fragment.params.mode) {
            VerificationMode.NORMAL_REGISTRATION -> PhoneNumberMode.NORMAL_REGISTRATION_CHANGE_NUMBER
            VerificationMode.AUTH_FROM_CHECKOUT -> PhoneNumberMode.CHECKOUT_REGISTRATION_CHANGE_NUMBER
            VerificationMode.ADD_ADDRESS_CHECKOUT -> PhoneNumberMode.CHECKOUT_ADD_ADDRESS_CHANGE_NUMBER
            VerificationMode.ADD_ADDRESS -> PhoneNumberMode.ADD_ADDRESS_CHANGE_NUMBER
            else -> return
        }
        NavigationUtils.navigate(fragment.findNavController(), CodeVerificationToPhoneNumberDirections(mode, fragment.params.phoneNumber, fragment.params.address))
    }
}
