package app.accountsettings.ui

import android.view.View
import com.app.features.account_settings.AccountSettingsFragment
import com.app.features.account_settings.AccountSettingsFragmentDirections
import com.app.features.account_settings.edit.EditFragment.EditMode
import fragments.findNavController as findNavControllerOrNull
import app.navigation.navigateSafely as navigateSafe

// Action 0 edits the e-mail, action 1 the name, any other action opens the password screen
class AccountSettingsClickListener(val fragment: AccountSettingsFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Every action other than 0 and 1 opens the password editor.
        when (action) {
            0 -> {
                // The check-in is recorded before the lookup, so it happens even when no nav
                // controller is found.
                fragment.sideEffectHolder.value.checkInOpenEdit(EditMode.EDIT_EMAIL)
                fragment.findNavControllerOrNull(2131296312)?.navigateSafe(AccountSettingsFragmentDirections.actionAccountSettingsToEdit(EditMode.EDIT_EMAIL))
            }
            1 -> {
                fragment.sideEffectHolder.value.checkInOpenEdit(EditMode.EDIT_NAME)
                fragment.findNavControllerOrNull(2131296312)?.navigateSafe(AccountSettingsFragmentDirections.actionAccountSettingsToEdit(EditMode.EDIT_NAME))
            }
            else -> {
                fragment.sideEffectHolder.value.checkInOpenEdit(EditMode.EDIT_PASSWORD)
                // Password goes through NavController.navigate rather than the edit action, and is skipped when
                // the lookup returns null.
                fragment.findNavControllerOrNull(2131296312)?.navigate(2131296337)
            }
        }
    }
}
