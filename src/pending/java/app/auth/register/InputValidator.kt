/*
 * Validates one registration form field per instance, with key choosing which field. Each failure
 * sets an error message on that field's view and scrolls the fragment to it before returning
 * false, and success clears the field's error and returns true. The binding is read from the
 * fragment on each call, so validate must only run while the fragment has a view binding, or the
 * !! throws.
 */
package app.auth.register

import android.util.Patterns
import com.app.features.auth.R
import com.app.features.auth.databinding.FragmentRegisterBinding
import com.app.features.auth.register.RegistrationFragment
import app.ui.widget.TextValidator

class InputValidator(private val fragment: RegistrationFragment , private val key : Int):
    TextValidator {
    private val binding: FragmentRegisterBinding
        get() = fragment.viewBinding!! as FragmentRegisterBinding

    override fun validate(text: String): Boolean {
        return when(key){
            0->{
                when {
                    // Key 0 trims the text first, so surrounding spaces are ignored and a value of
                    // only spaces counts as empty.
                    text.trim().isEmpty() -> {
                        binding.sixthField.setErrorMessage(R.string.field_is_empty)
                        fragment.scrollToField(binding.sixthField)
                        false
                    }
                    // The whole trimmed text must be at least two words of letters from the listed
                    // ranges, separated by single whitespace; "Ann Lee" passes, while "Ann" or
                    // "Ann  Lee" with two spaces fails.
                    text.trim().matches("^[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FFa-zA-Z]+(?:\\s[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FFa-zA-Z]+)+".toRegex())
                        .not() -> {
                        binding.sixthField.setErrorMessage(R.string.enter_full_name)
                        fragment.scrollToField(binding.sixthField)
                        false
                    }
                    else -> {
                        binding.sixthField.clearErrorMessage()
                        true
                    }
                }
            }
            1->{
                when {
                    // This key does not trim, so " 01123456789" is not empty but fails the pattern
                    // below.
                    text.isEmpty() -> {
                        binding.eighthField.setErrorMessage(R.string.field_is_empty)
                        fragment.scrollToField(binding.eighthField)
                        false
                    }
                    // matches needs the whole text to fit, so exactly 11 digits starting with 01
                    // pass, such as 01123456789; 10 or 12 digits fail.
                    text.matches("^(01)[0-9]{9}".toRegex()).not() -> {
                        binding.eighthField.setErrorMessage(R.string.invalid_phone_number_error_message)
                        fragment.scrollToField(binding.eighthField)
                        false
                    }
                    else -> {
                        binding.eighthField.clearErrorMessage()
                        true
                    }
                }
            }
            2->{

                when {
                    text.isEmpty() -> {
                        binding.fifthField.setErrorMessage(R.string.field_is_empty)
                        fragment.scrollToField(binding.fifthField)
                        false
                    }
                    // Uses the platform email pattern on the text as given, without trimming.
                    !Patterns.EMAIL_ADDRESS.matcher(text).matches() -> {
                        binding.fifthField.setErrorMessage(R.string.invalid_email_error_message)
                        fragment.scrollToField(binding.fifthField)
                        false
                    }
                    else -> {
                        binding.fifthField.clearErrorMessage()
                        true
                    }
                }
            }
            3->{

                when {
                    // Key 3 checks only for an empty string, so text made of spaces passes.
                    text.isEmpty() -> {
                        binding.tenthField.setErrorMessage(R.string.field_is_empty)
                        fragment.scrollToField(binding.tenthField)
                        false
                    }
                    else -> {
                        binding.tenthField.clearErrorMessage()
                        true
                    }
                }
            }
            else -> {
                // Any key other than 0 to 3 lands here and checks the seventh field for emptiness
                // only; text made of spaces passes.
                when {
                    text.isEmpty() -> {
                        binding.seventhField.setErrorMessage(R.string.field_is_empty)
                        fragment.scrollToField(binding.seventhField)
                        false
                    }
                    else -> {
                        binding.seventhField.clearErrorMessage()
                        true
                    }
                }
            }
        }

    }
}
