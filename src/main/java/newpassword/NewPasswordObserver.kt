/*
 * Reacts to reset-password updates for a NewPasswordFragment, with the kind value choosing which
 * stream an instance handles. Kind 0 treats each value as a ResetPasswordState and drives the
 * loading button, finishing with a snackbar and navigation to login on success. Any other kind
 * treats the value as a ResetPasswordSideEffect and shows sending errors. A value of the wrong
 * type makes the cast throw ClassCastException.
 */
package newpassword

import androidx.navigation.fragment.findNavController
import app.account.LoginModeAction
import app.ui.util.AppUiHelpers
import com.app.core.enums.LoginMode
import com.app.features.auth.R
import com.app.features.auth.newpassword.NewPasswordFragment
import com.app.features.auth.reset.ResetPasswordSideEffect
import com.app.features.auth.reset.ResetPasswordState
import app.navigation.NavigationUtils

internal class NewPasswordObserver(
    private val fragment: NewPasswordFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(t: Any?) {
        when (kind) {
            0 -> {
                val state = t as ResetPasswordState
                when (state) {
                    // binding!! throws NullPointerException if the fragment's binding is null when
                    // a value arrives.
                    ResetPasswordState.Init -> fragment.binding!!.loadingButton.reset()
                    ResetPasswordState.Sending -> fragment.binding!!.loadingButton.showLoading()
                    ResetPasswordState.EmailSentSuccessfully -> {
                        fragment.binding!!.loadingButton.reset()
                        AppUiHelpers.showColoredSnackbar(fragment, fragment.getString(R.string.auth_verify_success_password_changed))
                        val navController = fragment.findNavController()
                        NavigationUtils.navigate(navController, LoginModeAction(LoginMode.NORMAL_LOGIN))
                    }
                }
            }
            else -> {
                val sideEffect = t as ResetPasswordSideEffect
                when (sideEffect) {
                    is ResetPasswordSideEffect.ShowSendingError -> fragment.showError(sideEffect.error)
                    // NavigateToCodeScreen is accepted but does nothing on this screen.
                    ResetPasswordSideEffect.NavigateToCodeScreen -> {}
                }
            }
        }
    }
}
