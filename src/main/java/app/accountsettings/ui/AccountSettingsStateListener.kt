/*
 * Handles values sent to an AccountSettingsFragment: when action is 0, each value is a screen
 * state, and for any other action it is a side effect. States control the fragment's progress
 * dialog, the logout and splash path, and the loaded-data display. On DataLoaded, it fills the
 * binding's text fields and shows or hides the email, name and password groups according to
 * AccountSettingsFragment.editModes. Side effects only pass errors on to fragment.showError. The
 * fragment's binding must be set when a DataLoaded state arrives.
 */
package app.accountsettings.ui

import android.view.View
import com.app.features.account.databinding.FragmentAccountSettingsBinding
import com.app.features.account_settings.AccountSettingsFragment
import com.app.features.account_settings.MyAccountSideEffect
import com.app.features.account_settings.MyAccountState.AccountDeleted
import com.app.features.account_settings.MyAccountState.DataLoaded
import com.app.features.account_settings.MyAccountState.DeletingAccount
import com.app.features.account_settings.MyAccountState.LoadingData
import com.app.features.account_settings.MyAccountState.LoadingDataFailed
import com.app.features.account_settings.edit.EditFragment
import app.ui.helpers.AppUtilities as SplashActivity
import mvi.BaseSideEffect
import app.result2.BaseState
import textutils.formatText

// Action 0 handles state updates, any other action handles side effects
class AccountSettingsStateListener(val fragment: AccountSettingsFragment, val action: Int) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (action) {
            0 -> {
                // Any value that is not a BaseState throws ClassCastException here, and BaseState
                // subtypes not matched below do nothing.
                when (val updatedState = value as BaseState) {
                    is DeletingAccount -> fragment.showDialog()
                    // AccountDeleted is matched by equality rather than by type. The dialog is
                    // dismissed and checkInLogout is called before the splash screen opens, and
                    // requireContext throws if the fragment is detached.
                    AccountDeleted -> {
                        fragment.dismissDialog()
                        fragment.sideEffectHolder.value.checkInLogout()
                        SplashActivity.openSplash(fragment.requireContext())
                    }
                    is LoadingData -> fragment.showDialog()
                    is LoadingDataFailed -> {
                        // The dialog is closed before the error goes to handleSessionError.
                        fragment.dismissDialog()
                        fragment.handleSessionError(updatedState.error)
                    }
                    is DataLoaded -> {
                        fragment.dismissDialog()
                        // editModes is read from the companion, so every AccountSettingsFragment
                        // instance sees the same set.
                        val emailVisible = AccountSettingsFragment.editModes.contains(EditFragment.EditMode.EDIT_EMAIL)
                        (fragment.binding!! as FragmentAccountSettingsBinding).run {
                            // GONE removes the group from the layout, so hidden groups take up no
                            // space.
                            firstGroup.visibility = if (emailVisible) View.VISIBLE else View.GONE
                            //phone
                            if (updatedState?.user?.phoneNumber != "") {
                                seventhText.text = scrollView.context.getText(2131952483)
                                eighthText.text = updatedState?.user?.phoneNumber
                            }
                            secondGroup.visibility = if (AccountSettingsFragment.editModes.contains(EditFragment.EditMode.EDIT_NAME)) View.VISIBLE else View.GONE
                            thirdGroup.visibility = if (AccountSettingsFragment.editModes.contains(EditFragment.EditMode.EDIT_PASSWORD)) View.VISIBLE else View.GONE
                            //full name
                            ninthText.text = updatedState?.user?.fullName
                            //email
                            sixthText.text = updatedState?.user?.emailAddress
                            // The third argument is the length of a different string resource, not
                            // of the text being formatted.
                            fourthText.formatText(scrollView.context, scrollView.resources.getString(2131952445), scrollView.resources.getString(2131952446).length)
                            thirdText.formatText(scrollView.context, scrollView.resources.getString(2131952145), scrollView.resources.getString(2131952146).length)
                        }
                    }

                }
            }
            else -> {
                val sideEffect = value as BaseSideEffect
                // Every side effect other than ShowError is ignored.
                if (sideEffect is MyAccountSideEffect.ShowError) {
                    fragment.showError(sideEffect.error)
                }
            }
        }
    }
}
