/*
 * Feeds two passwords into the registration form and triggers the confirmation field's focus-loss
 * check directly, then reads the error shown on the password field.
 */
package com.app.features.auth.register

import android.os.Looper
import androidx.core.os.bundleOf
import com.app.R
import com.app.core.enums.RegistrationMode
import com.app.features.auth.databinding.FragmentRegisterBinding
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.launchMain

/** On the registration form, a mismatching password confirmation shows its error, and the error goes once the two match. */
@RunWith(RobolectricTestRunner::class)
class RegistrationPasswordErrorTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun matchingPasswordsClearTheMismatchError() {
        val activity = launchMain(setOf("com.app.features.home.HomeFragment"))
        activity.navController.navigate(R.id.registerFragment, bundleOf("phoneNumber" to "01012345678", "mode" to RegistrationMode.NORMAL_REGISTRATION))
        // Running queued main-looper work creates the fragment before it is read as current.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.currentFragment as RegistrationFragment
        val form = FragmentRegisterBinding.bind(screen.requireView())
        // The confirmation is tenthField, yet the mismatch error is shown on eighthField, the
        // password field.
        val confirm = form.tenthField.editText
        form.eighthField.setText("secret12")
        confirm.setText("secret13")
        // The field's own focus listener is called as if focus had left it; that is where the two
        // values are compared.
        confirm.onFocusChangeListener.onFocusChange(confirm, false)
        assertEquals(screen.getString(com.app.features.auth.R.string.error_confirm_pass), form.eighthField.error?.toString())
        confirm.setText("secret12")
        confirm.onFocusChangeListener.onFocusChange(confirm, false)
        // Once the values match, the error is cleared to null rather than set to an empty string.
        assertEquals(null, form.eighthField.error)
    }
}
