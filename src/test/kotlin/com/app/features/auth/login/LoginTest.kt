package com.app.features.auth.login

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import app.auth.verification.OtpVerificationViewModel
import app.di.UserSession
import com.app.R
import com.app.core.enums.LoginMode
import com.app.core.enums.VerificationMode
import com.app.core.states.GenericState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ShopServer
import testing.awaitValue
import testing.idleUntil
import testing.launchMain

/** Job 21: a phone number typed on the login screen is sent a code and goes on to code verification, where a wrong code fails and the sent one signs in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = ShopServer.start().also { System.setProperty("shop.server.url", it.url) }
    private val phone = "0222222222"

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    @Test
    fun aPhoneNumberIsSentACodeThatSignsIn() {
        // Home (the graph's start) and the code step's fragment are still pending.
        val activity = launchMain(setOf("com.app.features.home.HomeFragment", "com.app.features.auth.verification.CodeVerificationFragment"))
        activity.navController.navigate(R.id.dest_321, bundleOf("mode" to LoginMode.NORMAL_LOGIN))
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.currentFragment as LoginFragment
        fragment.binding.editField.editText.setText(phone)
        fragment.binding.btnSignin.findViewById<View>(R.id.button).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.codeVerificationFragment }
        assertEquals(LoginState.UserNotVerified, fragment.getFormState().state.value)
        val args = activity.navController.currentBackStackEntry!!.arguments!!
        assertEquals(VerificationMode.NORMAL_LOGIN, args.getSerializable("mode"))
        assertEquals(phone, args.getString("phoneNumber"))

        val code = server.lastOtp(phone)!!
        val koin = GlobalContext.get()
        val viewModel = koin.get<OtpVerificationViewModel> { parametersOf(VerificationMode.NORMAL_LOGIN, phone) }
        viewModel.verifyOtp(if (code == "0000") "1111" else "0000", null, 0)
        awaitValue { viewModel.eventLiveData.value as? GenericState.LoadingDataFailed }
        assertFalse(koin.get<UserSession>().hasAccessToken())
        viewModel.verifyOtp(code, null, 0)
        assertEquals(true, awaitValue { viewModel.eventLiveData.value as? GenericState.LoadingDataSuccess<*> }.data)
        assertTrue(koin.get<UserSession>().hasAccessToken())
    }
}
