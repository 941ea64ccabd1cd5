package com.app.features.auth.newpassword

import android.os.Looper
import androidx.core.os.bundleOf
import com.app.R
import com.app.features.auth.reset.ResetPasswordState
import newpassword.NewPasswordViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Customer
import testing.ShopRule
import testing.launchMain
import testing.submit

/** Job 24's last step: the new password needs 8 characters and the e-mailed code; with both the shop sets it and the screen goes on to login. */
@RunWith(RobolectricTestRunner::class)
class NewPasswordTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val customer = Customer(900, "01012345678").also { it.email = "mona@example.com" }

    @Test
    fun theNewPasswordIsSetWithTheCode() {
        synchronized(server.shop) { server.shop.customers += customer; server.shop.otps["mona@example.com"] = "123456" }
        val activity = launchMain()
        activity.navController.navigate(R.id.newPasswordFragment, bundleOf("email" to "mona@example.com", "otp" to "123456"))
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.currentFragment as NewPasswordFragment
        val viewModel = fragment.screenViewModel as NewPasswordViewModel
        submit(fragment.binding.editField, fragment.binding.loadingButton, "short") { true }
        assertEquals(fragment.getString(R.string.password_length_error), fragment.binding.editField.textInputLayout.error?.toString())
        assertNull(viewModel.state.value)
        submit(fragment.binding.editField, fragment.binding.loadingButton, "secret-pass") { activity.navController.currentDestination?.id == R.id.dest_321 }
        assertEquals(ResetPasswordState.EmailSentSuccessfully, viewModel.state.value)
        assertEquals("secret-pass", synchronized(server.shop) { customer.password })
    }
}
