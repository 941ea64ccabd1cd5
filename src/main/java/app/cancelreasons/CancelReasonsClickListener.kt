/*
 * Kind 0 builds the reason from the checked radio button's tag. Any non-blank input text is
 * trimmed and appended after " - " before the reason goes to the view model's submitReason. With
 * no usable selection, an error snackbar is shown instead.
 */
package app.cancelreasons

import android.view.View
import app.ui.membership.showErrorSnackbar
import com.app.features.cancelreasons.CancelReasonsBottomSheet
import com.app.features.cancelreasons.CancelReasonsViewModel
import com.google.android.material.radiobutton.MaterialRadioButton

// Kind 0 submits the selected reason, any other kind closes the sheet.
class CancelReasonsClickListener(
    val sheet: CancelReasonsBottomSheet,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val radioButtonId = sheet.binder.reasonsGroup.checkedRadioButtonId
                val selectedButton = sheet.binder.reasonsGroup.findViewById<MaterialRadioButton>(radioButtonId)
                // The reason is null when nothing is selected, the id matches no button, or the
                // tag is not a String; e.g. tag "Late" with input " wrong size " submits "Late -
                // wrong size".
                val reason =
                    if (sheet.hasSelection() && selectedButton != null) selectedButton.tag as? String else null
                if (reason != null) {
                    val value = sheet.binder.otherReasonInput.getInput()
                    if (!value.isBlank()) {
                        (sheet.viewModel.value as CancelReasonsViewModel).submitReason("$reason - ${
                            value.trim()
                        }")
                    } else {
                        (sheet.viewModel.value as CancelReasonsViewModel).submitReason(reason)
                    }
                } else {
                    sheet.showErrorSnackbar(sheet.getString(2131952864))
                }
            }

            else ->
                sheet.dismiss()
        }
    }
}
