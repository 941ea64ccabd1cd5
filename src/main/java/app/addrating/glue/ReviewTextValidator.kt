/*
 * Checks that a review input is not empty and shows or clears the error on the matching field.
 * Kind 0 works on the body field and any other kind on the title field, with the same error
 * resource for both.
 */
package app.addrating.glue

import app.ui.widget.TextValidator
import com.app.features.productdetails.databinding.FragmentAddRatingBinding

class ReviewTextValidator(
    val binding: FragmentAddRatingBinding,
    val kind: Int
) : TextValidator {

    override fun validate(text: String): Boolean {
        return when (kind) {
            // Only the empty string fails. No trimming is done, so a text of " " passes and clears
            // the error.
            0 -> if (text.isEmpty()) {
                binding.bodyField.setErrorRes(2131952031)
                false
            } else {
                binding.bodyField.clearError()
                true
            }
            else -> if (text.isEmpty()) {
                binding.titleField.setErrorRes(2131952031)
                false
            } else {
                binding.titleField.clearError()
                true
            }
        }
    }
}
