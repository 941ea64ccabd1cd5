package app.form

import android.util.Patterns
import com.example.app_help.R
import com.example.app_help.databinding.FragmentFormBinding
import java.util.regex.Pattern
import app.ui.widget.TextValidator

/**
 * Validator logic for entry fields in the [FormFragment].
 * Implements [TextValidator] to validate different field types based on [branch].
 * @param binding The view binding for the Form layout.
 * @param branch Identifies which check is used (0 = required, 1 = email, 2 = phone, else = full name).
 */
class FormFieldValidator(
    val binding: FragmentFormBinding,
    val branch: Int
) : TextValidator {

    /**
     * Returns true and clears the field's error when text passes; otherwise shows a message on the
     * field and returns false. Empty text fails in every branch with the same message.
     */
    override fun validate(text: String): Boolean {
        return when (branch) {
            0 -> {
                // Name validation
                if (text.isEmpty()) {
                    binding.problem.showError(2131952031)
                    false
                } else {
                    binding.problem.clearError()
                    true
                }
            }

            1 -> {
                // Email validation
                if (text.isEmpty()) {
                    binding.nicField.showError(2131952031)
                    false
                } else if (!Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                    binding.nicField.showError(R.string.email_format_is_inccorect)
                    false
                } else {
                    binding.nicField.clearError()
                    true
                }
            }

            2 -> {
                // Phone number validation (must start with 01 followed by nine digits)
                val phoneNumberPattern = "^(01)[0-9]{9}"
                if (text.isEmpty()) {
                    // Phone errors are shown on phoneField.
                    binding.phoneField.showError(2131952031)
                    false
                } else if (!Pattern.matches(phoneNumberPattern, text)) {
                    binding.phoneField.showError(R.string.phone_must_start_with_01_and_be_11_digits)
                    false
                } else {
                    binding.phoneField.clearError()
                    true
                }
            }

            else -> {
                // Full name pattern validation (at least two words)
                val fullNamePattern =
                    "^[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FFa-zA-Z]+(?:\\s[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FFa-zA-Z]+)+"
                // Each word is Latin or Arabic-block letters, with the Arabic digit ranges left
                // out; words are joined by single whitespace and at least two are needed, so "Ab
                // Cd" passes and "Ab" fails. Errors here are shown on nameField.
                if (text.isEmpty()) {
                    binding.nameField.showError(2131952031)
                    false
                } else if (!Pattern.matches(fullNamePattern, text)) {
                    binding.nameField.showError(R.string.name_must_be_more_than_one_letter)
                    false
                } else {
                    binding.nameField.clearError()
                    true
                }
            }
        }
    }
}
