package app.models

import android.view.View
import com.app.features.auth.reset.ResetPasswordFragment
import com.app.features.auth.reset.ResetViewModel
import com.app.features.auth.reset.sendResetCode

class ViewClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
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
