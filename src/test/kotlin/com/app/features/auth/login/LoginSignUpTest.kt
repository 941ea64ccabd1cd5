package com.app.features.auth.login

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import com.app.R
import com.app.core.enums.LoginMode
import com.app.core.enums.RegistrationMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.idleUntil
import testing.launchMain

/** Job 21's sign-up branch: a phone number the shop has no customer for is refused a code and login goes on to registration with that number. */
@RunWith(RobolectricTestRunner::class)
class LoginSignUpTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "01055555555"

    @Test
    fun anUnknownPhoneGoesToRegistration() {
        val activity = launchMain()
        activity.navController.navigate(R.id.dest_321, bundleOf("mode" to LoginMode.NORMAL_LOGIN))
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.currentFragment as LoginFragment
        fragment.binding.editField.editText.setText(phone)
        fragment.binding.btnSignin.findViewById<View>(R.id.button).performClick()

        idleUntil { activity.navController.currentDestination?.id == R.id.registerFragment }
        assertEquals(LoginState.UserNotRegistered, fragment.getFormState().state.value)
        val args = activity.navController.currentBackStackEntry!!.arguments!!
        assertEquals(RegistrationMode.NORMAL_REGISTRATION, args.getSerializable("mode"))
        assertEquals(phone, args.getString("phoneNumber"))
        assertNull(server.lastOtp(phone))
    }
}
