/*
 * Checks one address form field per instance, picked by type: 0 is the street field, 1 the phone
 * field, 2 the email field, and any other value the state field. A failure shows an error resource
 * on that field, scrolls the fragment to it and returns false; a pass clears the field's error and
 * returns true.
 */
package app.address.callbacks

import app.ui.widget.TextValidator
import com.app.features.address.AddressFragment
import com.app.features.addresses.databinding.FragmentAddressBinding
import java.util.regex.Pattern

/**
 * Validates one of the address form fields, chosen by [type].
 */
class AddressTextValidator(val fragment: AddressFragment, val type: Int) : TextValidator {

    private val binding: FragmentAddressBinding
        get() = fragment.binding

    /**
     * Checks run in order and stop at the first failure, so an empty phone gets the empty-field
     * error rather than the format error. Every empty check uses the same string resource.
     */
    override fun validate(text: String): Boolean {
        return when (type) {
            0 -> when {
                text.isEmpty() -> {
                    binding.streetField.showError(2131952031)
                    fragment.scrollToField(binding.streetField)
                    false
                }
                else -> {
                    binding.streetField.clearError()
                    true
                }
            }
            1 -> when {
                text.isEmpty() -> {
                    binding.phoneField.showError(2131952031)
                    fragment.scrollToField(binding.phoneField)
                    false
                }
                // Pattern.matches must match the whole text, so only exactly 11 digits starting
                // with 01 pass. For example, 01234567890 passes, while 0123456789 (10 digits),
                // +201234567890 and numbers containing spaces or dashes fail.
                !Pattern.matches("^(01)[0-9]{9}", text) -> {
                    binding.phoneField.showError(2131951995)
                    fragment.scrollToField(binding.phoneField)
                    false
                }
                else -> {
                    binding.phoneField.clearError()
                    true
                }
            }
            // The email field is only checked for emptiness; any non-empty text passes.
            2 -> when {
                text.isEmpty() -> {
                    binding.emailField.showError(2131952031)
                    fragment.scrollToField(binding.emailField)
                    false
                }
                else -> {
                    binding.emailField.clearError()
                    true
                }
            }
            else -> when {
                text.isEmpty() -> {
                    binding.stateField.showError(2131952031)
                    fragment.scrollToField(binding.stateField)
                    false
                }
                // at least two words of Arabic or Latin letters
                !Pattern.matches(
                    "^[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FFa-zA-Z]+(?:\\s[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FFa-zA-Z]+)+",
                    text
                ) -> {
                    // Words must be joined by exactly one whitespace character, with none at
                    // either end. For example, Ali Hassan passes, while Ali alone and Ali with two
                    // spaces before Hassan fail. ASCII digits also fail.
                    binding.stateField.showError(2131952273)
                    fragment.scrollToField(binding.stateField)
                    false
                }
                else -> {
                    binding.stateField.clearError()
                    true
                }
            }
        }
    }
}
