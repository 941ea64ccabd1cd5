package app.form

import android.content.Intent
import android.net.Uri
import app.ui.util.AppUiHelpers
import com.example.app_help.R
import app.ui.membership.showColoredSnackbar
import app.ui.membership.showErrorSnackbar
import com.app.features.form.FormFragment
import com.app.features.form.FormState

/**
 * Observer for different LiveData states in [FormFragment].
 * Handles the UI elements' visibility and data prefilling based on ViewModel state changes.
 * @param fragment The form fragment.
 * @param branch Identifies the observer function (0 = Action Dial, 1 = ACTION_SENDTO, else = Form State Changes).
 */
class FormFragmentCallback(
    val fragment: FormFragment,
    val branch: Int
) : (Any?) -> Unit {

    /**
     * Implements the handler logic based on the [branch] index.
     */
    override fun invoke(value: Any?) {
        // branch selects which of three observers this instance acts as; each casts value to its
        // stream's type, so a mismatched value throws.
        when (branch) {
            // Observer for initiating a phone call intent.
            0 -> {
                val phoneNumber = value as String
                // ACTION_DIAL only opens the dialer with the tel: number filled in; nothing is
                // called until the user confirms.
                val phoneUri = "tel:" + phoneNumber.trim().toString()
                val phoneDialIntent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse(phoneUri)
                }
                fragment.startActivity(phoneDialIntent)
            }
            // Observer for initiating an email intent.
            1 -> {
                val emailAddress = value as String
                // ACTION_SENDTO with a mailto: URI targets apps that handle email.
                Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:$emailAddress")
                    putExtra(Intent.EXTRA_EMAIL, emailAddress)
                }.also { fragment.startActivity(it) }
            }
            // Observer for the main Form State LiveData.
            else -> {
                when (val state = value as FormState) {
                    is FormState.UnInitialized -> fragment.dismissDialog()
                    is FormState.DataPrefilled -> {
                        // Both UnInitialized and DataPrefilled dismiss the dialog shown for
                        // CheckingUser.
                        fragment.dismissDialog()
                        // nameField receives the full name and phoneField the phone number,
                        // matching the fields FormFieldValidator checks for those values.
                        fragment.binding.apply {
                            nameField.setText(state.user.fullName)
                            nicField.setText(state.user.emailAddress)
                            phoneField.setText(state.user.phoneNumber)
                        }
                    }

                    is FormState.CheckingUser -> fragment.showDialog()
                    is FormState.Submitting -> fragment.binding.contactSubmit.startLoading()
                    is FormState.SubmittedSuccessfully -> {
                        fragment.showColoredSnackbar(fragment.getString(R.string.message_sent_successfully))
                        // Initializes the lazily provided helper
                        fragment.helper.value
                        AppUiHelpers.findNavController(fragment).navigateUp()
                    }

                    is FormState.FailedToSubmit -> {
                        // Only failure stops the spinner started in Submitting.
                        fragment.binding.contactSubmit.stopLoading()
                        fragment.showErrorSnackbar(fragment.getString(R.string.error_occured))
                    }
                }
            }
        }
    }
}
