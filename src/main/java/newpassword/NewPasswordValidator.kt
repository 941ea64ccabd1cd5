/*
 * Checks the new password field: an empty value asks for input, fewer than eight characters shows
 * the length error, and otherwise the field's error clears.
 */
package newpassword

import app.ui.widget.TextValidator
import ui.fragment.getBinding
import com.app.R
import com.app.features.auth.databinding.FragmentNewPasswordBinding
import com.app.features.auth.newpassword.NewPasswordFragment

/** a_2's TextValidator kind 27 (the new password field), moved out of that hub. */
class NewPasswordValidator(val target: Any, val kind: Int) : TextValidator {

    override fun validate(str: String): Boolean {
        when (kind) {
            27 -> {
                val length = str.length
                val b1 = target as NewPasswordFragment
                // Example: an empty string fails as required, a seven-character one fails on
                // length, and an eight-character one passes and clears the error.
                if (length == 0) {
                    (b1.getBinding() as FragmentNewPasswordBinding).editField.showError(R.string.field_required)
                    return false
                } else if (str.length >= 8) {
                    (b1.getBinding() as FragmentNewPasswordBinding).editField.clearError()
                    return true
                } else {
                    (b1.getBinding() as FragmentNewPasswordBinding).editField.showError(R.string.password_length_error)
                    return false
                }
            }

            else -> throw IllegalArgumentException()
        }
    }
}
