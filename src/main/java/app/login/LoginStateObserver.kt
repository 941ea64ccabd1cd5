/*
 * Turns login states and side effects into loading-button changes and navigation for
 * LoginFragment. With branch 0 the value is read as a LoginState that drives loadingButton and, on
 * success, a route chosen by the loginMode of the fragment's lazyHandler. Any other branch reads a
 * LoginSideEffect and either shows an error or opens verification or sign-up. Both paths read the
 * fragment's binding and lazyHandler, which supply the phone text, loginMode and requestCode.
 */
package app.login

import com.app.core.enums.LoginMode
import com.app.core.enums.RegistrationMode
import com.app.core.enums.VerificationMode
import com.app.features.auth.login.LoginFragment
import com.app.features.auth.login.LoginSideEffect
import com.app.features.auth.login.LoginState
import app.navigation.NavigationUtils
import fragments.FragmentViewFinder
import androidx.navigation.fragment.findNavController
import app.login.ActionLoginToCodeVerification as LoginToVerificationAction

/**
 * Observer for the login screen.
 * Handles UI updates and navigation for [LoginState] (branch 0) and [LoginSideEffect] (other branches).
 */
class LoginStateObserver(
    val fragment: LoginFragment,
    val branch: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                // A value of any other type throws ClassCastException here, so each instance must
                // only be attached to a source that emits the matching type.
                when (value as LoginState) {
                    LoginState.LoggingIn -> fragment.binding.loadingButton.startLoading()

                    is LoginState.LoginSuccessful -> {
                        fragment.binding.loadingButton.stopLoading()
                        // Initializes the lazily provided helper
                        fragment.helper.value
                        // CHECKOUT, CATEGORIES_OFFERS and HOME_OFFERS pop back to a fixed
                        // destination with inclusive false, so that destination stays on the
                        // stack. PRODUCT_DETAILS pops one entry, and NORMAL_LOGIN navigates
                        // forward instead.
                        when (fragment.lazyHandler.value.loginMode) {
                            LoginMode.CHECKOUT -> fragment.findNavController().popBackStack(2131296613, false)
                            LoginMode.NORMAL_LOGIN -> fragment.findNavController().navigate(2131297058)
                            LoginMode.PRODUCT_DETAILS -> fragment.findNavController().popBackStack()
                            LoginMode.CATEGORIES_OFFERS -> fragment.findNavController().popBackStack(2131296614, false)
                            LoginMode.HOME_OFFERS -> fragment.findNavController().popBackStack(2131296930, false)
                        }
                    }

                    // These states only stop loading. Navigation for unverified or unregistered
                    // users comes from the matching side effects in the other branch.
                    LoginState.Init, is LoginState.UserNotVerified, is LoginState.UserNotRegistered -> {
                        fragment.binding.loadingButton.stopLoading()
                    }
                }
            }

            else -> {
                when (val effect = value as LoginSideEffect) {
                    is LoginSideEffect.LoginFailed -> fragment.showError(effect.error)
                    is LoginSideEffect.UserNotVerified -> {
                        // Initializes the lazily provided helper
                        fragment.helper.value
                        val loginMode = fragment.lazyHandler.value.loginMode
                        // The phone number is read from the field's current text when the effect
                        // arrives, not from the effect itself.
                        val phoneNumber = fragment.binding.editField.currentText().toString()
                        val groupId = fragment.lazyHandler.value.requestCode
                        // Only three login modes have their own verification mode. NORMAL_LOGIN
                        // and PRODUCT_DETAILS both map to NORMAL_LOGIN, so a product-details login
                        // verifies the same way as a normal one.
                        val mode = when (loginMode) {
                            LoginMode.CHECKOUT -> VerificationMode.AUTH_FROM_CHECKOUT
                            LoginMode.CATEGORIES_OFFERS -> VerificationMode.AUTH_FROM_CATEGORIES_OFFERS
                            LoginMode.HOME_OFFERS -> VerificationMode.AUTH_FROM_HOME_OFFERS
                            else -> VerificationMode.NORMAL_LOGIN
                        }
                        // If no controller is found, the call yields null and no navigation
                        // happens, with no error shown.
                        FragmentViewFinder.findNavController(fragment, 2131297057)?.let {
                            NavigationUtils.navigate(it, LoginToVerificationAction(mode, phoneNumber, groupId))
                        }
                    }

                    is LoginSideEffect.UserNotRegistered -> {
                        // Initializes the lazily provided helper
                        fragment.helper.value
                        val loginMode = fragment.lazyHandler.value.loginMode
                        val phoneNumber = fragment.binding.editField.currentText().toString()
                        val groupId = fragment.lazyHandler.value.requestCode
                        // Registration distinguishes only checkout. Every other login mode,
                        // including the two offer modes, becomes NORMAL_REGISTRATION.
                        val mode = when (loginMode) {
                            LoginMode.CHECKOUT -> RegistrationMode.CHECKOUT_REGISTRATION
                            else -> RegistrationMode.NORMAL_REGISTRATION
                        }
                        FragmentViewFinder.findNavController(fragment, 2131297057)?.let {
                            NavigationUtils.navigate(it, LoginToSignUpAction(groupId, mode, phoneNumber))
                        }
                    }
                }
            }
        }
    }
}
