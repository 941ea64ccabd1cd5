/*
 * Routes values from one observer to a reset-password fragment: with branch 0 a screen state
 * toggles the loading button, otherwise a side effect shows an error or navigates to the code
 * screen with the text typed into the edit field.
 */
package app.auth.reset

import app.ui.util.AppUiHelpers
import com.app.core.enums.VerificationMode
import com.app.features.auth.reset.ResetPasswordFragment
import com.app.features.auth.reset.ResetPasswordSideEffect
import com.app.features.auth.reset.ResetPasswordState
import com.app.features.auth.reset.ResetViewModel

// Branch 0 renders the screen state, any other branch handles a side effect.
class ResetPasswordHandler(val fragment: ResetPasswordFragment, val branch: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (branch) {
            // The cast throws ClassCastException if a value of the other kind reaches this branch.
            0 -> when (it as ResetPasswordState) {
                // Init and EmailSentSuccessfully both hide the spinner; binding!! throws once the
                // binding is null.
                ResetPasswordState.Init -> fragment.binding!!.loadingButton.hideLoading()
                ResetPasswordState.Sending -> fragment.binding!!.loadingButton.showLoading()
                ResetPasswordState.EmailSentSuccessfully -> fragment.binding!!.loadingButton.hideLoading()
            }
            else -> when (val effect = it as ResetPasswordSideEffect) {
                is ResetPasswordSideEffect.ShowSendingError -> fragment.showError(effect.error)
                is ResetPasswordSideEffect.NavigateToCodeScreen -> (fragment.screenViewModel as ResetViewModel).navigateToCodeScreen(
                    mode = VerificationMode.RESETTING_PASSWORD,
                    target = fragment.binding!!.editField.getText().toString()
                ).invoke(AppUiHelpers.findNavController(fragment))
            }
        }
    }
}
