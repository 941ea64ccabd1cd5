package com.app.features.auth.login

import com.app.R
import com.app.core.enums.RegistrationMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.idleUntil
import testing.tapSignIn

/** Login's sign-up branch: a phone number the shop has no customer for is refused a code and login goes on to registration with that number. */
@RunWith(RobolectricTestRunner::class)
class LoginSignUpTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "01055555555"

    @Test
    fun anUnknownPhoneGoesToRegistration() {
        val (activity, fragment) = tapSignIn(phone)
        idleUntil { activity.navController.currentDestination?.id == R.id.registerFragment }
        assertEquals(LoginState.UserNotRegistered, fragment.getFormState().state.value)
        val args = activity.navController.currentBackStackEntry!!.arguments!!
        assertEquals(RegistrationMode.NORMAL_REGISTRATION, args.getSerializable("mode"))
        assertEquals(phone, args.getString("phoneNumber"))
        assertNull(server.lastOtp(phone))
    }
}
