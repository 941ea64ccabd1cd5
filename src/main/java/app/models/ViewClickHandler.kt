package app.models

import android.view.View
import com.app.features.auth.reset.ResetPasswordFragment
import com.app.features.auth.reset.ResetViewModel
import com.app.features.auth.reset.sendResetCode
import com.app.features.auth.newpassword.NewPasswordFragment
import newpassword.NewPasswordFragmentArgs

class ViewClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // New password: a valid password is set with the code and e-mail from the screen's arguments.
            13 -> {
                val fragment = target as NewPasswordFragment
                if (fragment.binding.editField.validate()) {
                    val args = NewPasswordFragmentArgs.fromBundle(fragment.requireArguments())
                    fragment.screenViewModel.resetPassword(args.email, args.otp, fragment.binding.editField.getInput())
                }
            }
            // Reset password: a valid email is sent the reset code.
            14 -> {
                val fragment = target as ResetPasswordFragment
                if (fragment.binding.editField.validate()) {
                    (fragment.screenViewModel as ResetViewModel).sendResetCode(fragment.binding.editField.getInput())
                }
            }
        }
    }
}
