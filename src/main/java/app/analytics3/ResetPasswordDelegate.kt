/*
 * Adapter that acts both as a text validator and as an RxJava Action. Each role casts target to a
 * different type: validate needs a ResetPasswordFragment and run needs a ResetViewModel.
 */
package app.analytics3

import app.ui.widget.TextValidator
import android.util.Patterns
import com.app.features.auth.reset.ResetPasswordEvent
import com.app.features.auth.reset.ResetPasswordFragment
import com.app.features.auth.reset.ResetViewModel

/**
 * Shared callback adapter; each interface method forwards to [target].
 */
class ResetPasswordDelegate(val target: Any) : TextValidator, io.reactivex.rxjava3.functions.Action {

    override fun validate(text: String): Boolean {
        val length = text.length
        val fragment = target as ResetPasswordFragment
        // Empty input is checked before the email pattern so it gets its own error message; the
        // error is hidden only when both checks pass.
        if (length == 0) {
            fragment.binding.emailInput.showError(2131952031)
            return false
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            fragment.binding.emailInput.showError(2131952392)
            return false
        }
        fragment.binding.emailInput.hideError()
        return true
    }

    override fun run() {
        (target as ResetViewModel).sendEvent(ResetPasswordEvent.OnSendSuccess)
    }
}
