/*
 * Opens account settings, sets the server customer's password directly, and clicks the third text
 * view to open the edit fragment. Its nav arguments must carry EDIT_PASSWORD, and its app bar must
 * show the change-password title. The same form is then submitted three times. A five-character
 * new password fails local validation. A wrong current password reaches the server and turns the
 * view model state into UpdatingFailed. The right current password, with the same new one,
 * navigates back to account settings. The server's stored password is checked after each step, so
 * only the last one changes it.
 */
package com.app.features.account_settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.app.R
import com.app.databinding.ActivityMainBinding
import com.app.features.account.databinding.FragmentAccountSettingsBinding
import com.app.features.account.databinding.FragmentEditBinding
import com.app.features.account_settings.edit.EditFragment
import com.app.features.account_settings.edit.EditFragmentArgs
import com.app.features.account_settings.edit.UpdateInfoState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.idleUntil
import testing.openAccountSettings

/** Account settings' password row opens the editor in EDIT_PASSWORD; a short new password is refused, a wrong current password is refused by the server, then the right one changes it there and the editor closes. */
@RunWith(RobolectricTestRunner::class)
class EditPasswordTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "01012345678"

    @Test
    fun passwordIsChangedOnTheServer() {
        val activity = openAccountSettings(server, phone)
        // Set after opening and before the form is used, so the server checks against a known
        // current password.
        server.shop.customer(phone)!!.password = "old-secret"
        FragmentAccountSettingsBinding.bind(activity.currentFragment!!.requireView()).thirdText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val editor = activity.currentFragment as EditFragment
        // fromBundle reads the generated safe-args class from the fragment's arguments.
        assertEquals(EditFragment.EditMode.EDIT_PASSWORD, EditFragmentArgs.fromBundle(editor.requireArguments()).mode)
        val bar = ActivityMainBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).searchAppBar
        assertEquals(activity.getString(R.string.change_pass), bar.title.text.toString())

        val screen = FragmentEditBinding.bind(editor.requireView())
        // The fifth field holds the current password and the fourth holds the new one.
        screen.fifthField.editText.setText("old-secret")
        screen.fourthField.editText.setText("short")
        screen.submitButton.findViewById<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A five-letter new password such as short is refused on the form, and the server value
        // stays the same.
        assertEquals(activity.getString(R.string.pass_picker_error), screen.fourthField.textInputLayout.error?.toString())
        assertEquals("old-secret", server.shop.customer(phone)!!.password)

        // A wrong current password is refused by the server; the right one then closes the editor.
        screen.fifthField.editText.setText("wrong-secret")
        screen.fourthField.editText.setText("new-secret")
        screen.submitButton.findViewById<View>(R.id.button).performClick()
        // Waits on the view model's state rather than the UI, because the server's refusal arrives
        // asynchronously.
        idleUntil { editor.screenViewModel.state.state is UpdateInfoState.UpdatingFailed }
        assertEquals("old-secret", server.shop.customer(phone)!!.password)

        screen.fifthField.editText.setText("old-secret")
        // The fourth field still holds new-secret, so only the current password differs from the
        // previous attempt.
        screen.submitButton.findViewById<View>(R.id.button).performClick()
        // Returning to dest_38, the account settings destination, marks success.
        idleUntil { activity.navController.currentDestination?.id == R.id.dest_38 }
        assertEquals("new-secret", server.shop.customer(phone)!!.password)
    }
}
