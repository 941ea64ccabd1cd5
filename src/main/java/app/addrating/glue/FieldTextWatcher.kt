package app.addrating.glue

import android.text.Editable
import android.text.TextWatcher
import com.app.features.productdetails.databinding.FragmentAddRatingBinding

/** Checks the body (kind 0) or title field again as its text changes, so its error follows the text. */
class FieldTextWatcher(val binding: FragmentAddRatingBinding, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> binding.bodyField.validate()
            else -> binding.titleField.validate()
        }
    }
}
