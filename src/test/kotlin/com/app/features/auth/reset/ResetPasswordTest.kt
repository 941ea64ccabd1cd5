package com.app.features.auth.reset

import android.os.Looper
import android.view.KeyEvent
import com.app.R
import com.app.core.enums.VerificationMode
import com.app.features.auth.newpassword.NewPasswordFragment
import com.app.features.auth.verification.CodeVerificationFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Customer
import testing.ShopRule
import testing.idleUntil
import testing.launchMain
import testing.submit

/**
 * A malformed e-mail is refused; a good one gets the reset code from the stand-in shop server and the screen goes on
 * to the code step; the code typed there goes on to the new password, where a short one is refused and a good one is set on
 * the server with the code, and the screen goes on to login.
 */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val customer = Customer(900, "01012345678").also { it.email = "mona@example.com" }
    private val resets get() = synchronized(server.shop) { server.shop.messages.filter { it["kind"] == "reset" } }

    @Test
    fun anEmailedCodeSetsANewPassword() {
        synchronized(server.shop) { server.shop.customers += customer }
        val activity = launchMain()
        activity.navController.navigate(R.id.resetPasswordFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.currentFragment as ResetPasswordFragment
        val viewModel = fragment.screenViewModel as ResetViewModel
        submit(fragment.binding.editField, fragment.binding.loadingButton, "mona@") { true }
        assertEquals(fragment.getString(R.string.str_reset_password_delegate), fragment.binding.editField.textInputLayout.error?.toString())
        assertEquals(ResetPasswordState.Init, viewModel.state.state)
        submit(fragment.binding.editField, fragment.binding.loadingButton, "mona@example.com") { activity.navController.currentDestination?.id == R.id.codeVerificationFragment }
        assertEquals(listOf("mona@example.com"), resets.map { it["email"] })
        assertEquals(ResetPasswordState.EmailSentSuccessfully, viewModel.state.state)
        assertEquals(VerificationMode.RESETTING_PASSWORD, activity.navController.currentBackStackEntry!!.arguments!!.getSerializable("mode"))

        // The e-mailed code, typed on the code screen, goes on with the e-mail to the new password screen.
        val code = resets.single()["code"] as String
        val pin = (activity.currentFragment as CodeVerificationFragment).binding.pinCodeView
        for (digit in code) {
            val key = KeyEvent.KEYCODE_0 + (digit - '0')
            pin.onKeyDown(key, KeyEvent(KeyEvent.ACTION_DOWN, key))
        }
        idleUntil { activity.navController.currentDestination?.id == R.id.newPasswordFragment }
        val args = activity.navController.currentBackStackEntry!!.arguments!!
        assertEquals(listOf("mona@example.com", code), listOf(args.getString("email"), args.getString("otp")))

        val newPassword = activity.currentFragment as NewPasswordFragment
        submit(newPassword.binding.editField, newPassword.binding.loadingButton, "short") { true }
        assertEquals(newPassword.getString(R.string.password_length_error), newPassword.binding.editField.textInputLayout.error?.toString())
        submit(newPassword.binding.editField, newPassword.binding.loadingButton, "secret-pass") { activity.navController.currentDestination?.id == R.id.dest_321 }
        assertEquals("secret-pass", synchronized(server.shop) { customer.password })
    }
}
