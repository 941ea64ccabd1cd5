package com.app.features.auth.reset

import android.os.Looper
import com.app.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.launchMain
import testing.submit

/** Job 24: a malformed e-mail is refused; a good one gets the reset code from the stand-in shop server and the screen goes on to the code step. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val resets get() = synchronized(server.shop) { server.shop.messages.filter { it["kind"] == "reset" } }

    @Test
    fun anEmailIsSentTheResetCode() {
        // Home (the graph's start) and the code step are still pending.
        val activity = launchMain(setOf("com.app.features.home.HomeFragment", "com.app.features.auth.verification.CodeVerificationFragment"))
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
        assertEquals(R.id.codeVerificationFragment, activity.navController.currentDestination?.id)
    }
}
