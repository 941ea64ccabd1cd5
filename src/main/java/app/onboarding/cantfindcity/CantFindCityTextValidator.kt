/*
 * Validates one form field and shows or clears that field's error as part of the check. Kind 0
 * only requires the name field to be non-empty. Any other kind checks the field named emailField.
 */
package app.onboarding.cantfindcity

import app.ui.widget.TextValidator
import java.util.regex.Pattern

class CantFindCityTextValidator(
    private val fragment: CantFindCityFragment,
    private val kind: Int,
) : TextValidator {
    override fun validate(text: String): Boolean = when (kind) {
        0 -> when {
            text.length == 0 -> {
                fragment.binding.nameField.showError(2131952002)
                false
            }
            else -> {
                fragment.binding.nameField.clearError()
                true
            }
        }
        else -> when {
            text.length == 0 -> {
                fragment.binding.emailField.showError(2131952002)
                false
            }
            // Non-empty text must also pass the Pattern.matches check against this pattern.
            !Pattern.matches("^(01)[0-9]{9}", text) -> {
                // Pattern.matches needs the whole text to match "01" plus exactly nine digits, 11
                // characters in all. So 01234567890 passes, while 0123456789 and 01234567890a
                // fail.
                fragment.binding.emailField.showError(2131952005)
                false
            }
            else -> {
                fragment.binding.emailField.clearError()
                true
            }
        }
    }
}
