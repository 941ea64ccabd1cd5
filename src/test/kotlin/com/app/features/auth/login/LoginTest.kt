package com.app.features.auth.login

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import app.di.UserSession
import app.receiver.AppBroadcastReceiver
import app.result.LoadStatus
import com.app.R
import com.app.core.enums.VerificationMode
import com.app.core.states.GenericState
import com.app.features.auth.verification.CodeVerificationFragment
import com.app.features.main.MainActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.tapSignIn

/** A phone number typed on the login screen is sent a code and goes on to code verification, where a typed wrong code fails, the resend link sends a new code, and that one, filled in from its SMS, signs in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0222222222"

    @Test
    fun aPhoneNumberIsSentACodeThatSignsIn() {
        synchronized(server.shop) { server.shop.newCustomer(phone) }
        val (activity, fragment) = tapSignIn(phone)
        idleUntil { activity.navController.currentDestination?.id == R.id.codeVerificationFragment }
        assertEquals(LoginState.UserNotVerified, fragment.getFormState().state.value)
        val args = activity.navController.currentBackStackEntry!!.arguments!!
        assertEquals(VerificationMode.NORMAL_LOGIN, args.getSerializable("mode"))
        assertEquals(phone, args.getString("phoneNumber"))

        val code = server.lastOtp(phone)!!
        val screen = activity.currentFragment as CodeVerificationFragment
        val pin = screen.binding.pinCodeView
        for (digit in if (code == "0000") "1111" else "0000") {
            val key = KeyEvent.KEYCODE_0 + (digit - '0')
            pin.onKeyDown(key, KeyEvent(KeyEvent.ACTION_DOWN, key))
        }
        awaitValue { screen.verificationViewModel.eventLiveData.value as? GenericState.LoadingDataFailed }
        assertEquals("", pin.typedCode)
        assertFalse(GlobalContext.get().get<UserSession>().hasAccessToken())

        // Two minutes on, the countdown turns into the resend link, which has a new code sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        val link = (screen.binding.thirdText.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }
        link.onClick(screen.binding.thirdText)
        awaitValue { screen.verificationViewModel.resendEvent.value?.takeIf { it.status == LoadStatus.SUCCESS } }
        val sent = server.lastOtp(phone)!!

        // The code comes by SMS: the screen's receiver fills it in and signs in, and MainActivity starts afresh.
        val sms = Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code: $sent")
        AppBroadcastReceiver(screen, 5).onReceive(activity, sms)
        assertEquals(sent, pin.typedCode)
        idleUntil { GlobalContext.get().get<UserSession>().hasAccessToken() }
        idleUntil { generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name } }
    }
}
