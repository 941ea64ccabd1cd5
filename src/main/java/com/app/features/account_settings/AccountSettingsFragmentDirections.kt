/*
 * Builds the account settings screen's navigation to the edit screen, carrying the chosen edit
 * mode.
 */
package com.app.features.account_settings

import androidx.navigation.NavDirections
import app.accountsettings.ui.ActionAccountSettingsToEdit
import com.app.features.account_settings.edit.EditFragment

object AccountSettingsFragmentDirections {
    fun actionAccountSettingsToEdit(mode: EditFragment.EditMode): NavDirections = ActionAccountSettingsToEdit(mode)
}
