/*
 * Drives a guest checkout into login with the old number, then taps the code screen's
 * change-number link and enters a new number. It then types the server's code for that number.
 * Each step waits for the next fragment to become current before it touches that fragment's views.
 * The final checks read the server's customers, the code sent to the new number, and the token
 * held by the Koin UserSession.
 */
package com.app.features.auth.phonenumber

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import app.di.UserSession
import com.app.R
import com.app.core.enums.PhoneNumberMode
import com.app.core.enums.VerificationMode
import com.app.features.auth.databinding.FragmentPhoneNumberBinding
import com.app.features.auth.verification.CodeVerificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

/** The phone number screen's change-number modes: on the code screen of a login from checkout, the change-number link opens phone entry; a new number is moved to on the server and sent a code, whose screen signs in and goes on to checkout. */
@RunWith(RobolectricTestRunner::class)
class ChangeNumberAtVerificationTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0233333333"
    private val newPhone = "01199887766"

    @Test
    fun aNewNumberIsSentItsCodeAndSignsIn() {
        // The customer with the old number is added under the shop's lock before launch, so
        // signing in with it leads to a code screen.
        synchronized(server.shop) { server.shop.newCustomer(phone) }
        val activity = launchMain()
        val session = GlobalContext.get().get<UserSession>()
        val login = guestCheckoutToLogin(server, activity)
        login.binding.editField.editText.setText(phone)
        login.binding.btnSignin.findViewById<View>(R.id.button).performClick()
        val code = awaitValue { activity.currentFragment as? CodeVerificationFragment }

        val text = code.binding.firstText
        (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(text)
        val screen = awaitValue { activity.currentFragment as? PhoneNumberFragment }
        assertEquals(PhoneNumberMode.CHECKOUT_REGISTRATION_CHANGE_NUMBER, screen.args.mode)
        val form = FragmentPhoneNumberBinding.bind(screen.requireView())
        form.editField.setText(newPhone)
        form.loadingButton.findViewById<View>(R.id.button).performClick()

        // The first code screen may still be current after the click, so only a different instance
        // from code is accepted.
        val second = awaitValue { (activity.currentFragment as? CodeVerificationFragment)?.takeIf { it !== code } }
        assertEquals(VerificationMode.AUTH_FROM_CHECKOUT, second.params.mode)
        assertEquals(newPhone, second.params.phoneNumber)
        // Finding no customer under the old number shows that the customer was moved to the new
        // number, not duplicated.
        assertNull(server.shop.customer(phone))
        for (digit in server.lastOtp(newPhone)!!) {
            // Digit characters map onto consecutive key codes: '4' - '0' is 4, and KEYCODE_0 + 4
            // is KEYCODE_4.
            val key = KeyEvent.KEYCODE_0 + (digit - '0')
            second.binding.pinCodeView.onKeyDown(key, KeyEvent(KeyEvent.ACTION_DOWN, key))
        }
        idleUntil { activity.navController.currentDestination?.id == R.id.checkoutFragment }
        assertTrue(session.hasAccessToken())
    }
}
