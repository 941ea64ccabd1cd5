/*
 * Updates the submit button's opacity as the user types. Only onTextChanged acts, and both kinds
 * run the same check. Alpha 1.0 marks a valid form and 0.5 an invalid one. This is only visual,
 * since CantFindCityClickListener calls isFormValid again before submitting.
 */
package app.onboarding.cantfindcity

import android.text.Editable
import android.text.TextWatcher

class CantFindCityTextWatcher(
    private val fragment: CantFindCityFragment,
    private val kind: Int,
) : TextWatcher {
  override fun afterTextChanged(s: Editable?) : Unit = when(kind) {
    else -> Unit
  }

  override fun beforeTextChanged(
      s: CharSequence?,
      start: Int,
      count: Int,
      after: Int,
  ): Unit = when(kind) {
    else -> Unit
  }

  override fun onTextChanged(
      s: CharSequence?,
      start: Int,
      before: Int,
      count: Int,
  ): Unit = when(kind) {
    0 -> {
      if (fragment.isFormValid()) {
        fragment.binding.button.alpha = 1.0f
      } else {
        fragment.binding.button.alpha = 0.5f
      }
    }
    else -> {
      if (fragment.isFormValid()) {
        fragment.binding.button.alpha = 1.0f
      } else {
        fragment.binding.button.alpha = 0.5f
      }
    }
  }
}
