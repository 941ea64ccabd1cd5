/*
 * Starts as a guest, goes from the cart's checkout to login, creates the customer on the server
 * and enters the phone. The mode argument moves from CHECKOUT on login to AUTH_FROM_CHECKOUT on
 * code verification, and typing the server's last code into the pin view must land on checkout
 * with an access token in the session.
 */
package com.app.features.auth.login

import android.view.KeyEvent
import android.view.View
import app.di.UserSession
import com.app.R
import com.app.core.enums.LoginMode
import com.app.core.enums.VerificationMode
import com.app.features.auth.verification.CodeVerificationFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.guestCheckoutToLogin
import testing.idleUntil
import testing.launchMain

/** Login's CHECKOUT mode: a guest's checkout from the cart opens login in that mode; the code signs in and goes on to checkout. */
@RunWith(RobolectricTestRunner::class)
class LoginFromCartTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0233333333"

    @Test
    fun guestCheckoutLogsInAndGoesToCheckout() {
        val activity = launchMain()
        val session = GlobalContext.get().get<UserSession>()
        val login = guestCheckoutToLogin(server, activity)
        assertEquals(LoginMode.CHECKOUT, login.requireArguments().getSerializable("mode"))
        // The customer is created under the shop object's lock, since the server's handlers share
        // that data.
        synchronized(server.shop) { server.shop.newCustomer(phone) }
        login.binding.editField.editText.setText(phone)
        login.binding.btnSignin.findViewById<View>(R.id.button).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.codeVerificationFragment }
        assertEquals(VerificationMode.AUTH_FROM_CHECKOUT, activity.navController.currentBackStackEntry!!.arguments!!.getSerializable("mode"))

        val pin = (activity.currentFragment as CodeVerificationFragment).binding.pinCodeView
        for (digit in server.lastOtp(phone)!!) {
            // Digit key codes are consecutive, so a digit's offset from '0' added to KEYCODE_0
            // gives its key; '7' becomes KEYCODE_0 + 7, which is KEYCODE_7.
            val key = KeyEvent.KEYCODE_0 + (digit - '0')
            // Only the key-down event is sent; the pin view takes each digit from it.
            pin.onKeyDown(key, KeyEvent(KeyEvent.ACTION_DOWN, key))
        }
        idleUntil { activity.navController.currentDestination?.id == R.id.checkoutFragment }
        // The session must hold an access token once checkout is reached.
        assertEquals(true, session.hasAccessToken())
    }
}
