package com.app.features.home

import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.CarouselModel_
import app.di.UserSession
import com.app.R
import com.app.features.auth.login.LoginFragment
import com.app.features.auth.verification.CodeVerificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.holderOf
import testing.idleUntil
import testing.launchMain

/** A guest's tap on home's banner with a code sends the guest to log in, and once signed in, home applies it to the customer's cart on the stand-in server and shows its feed. */
@RunWith(RobolectricTestRunner::class)
class HomePromoCodeTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun aGuestsBannerCodeIsAppliedAfterLogin() {
        val activity = launchMain(pending = emptySet())
        val home = awaitValue { activity.currentFragment as? HomeFragment }
        val promoCodes = home.promoCodeViewModel.value
        // The banners' carousel; its second banner, "Pantry deal", carries the code PANTRY15.
        val carousel = holderOf(home.binding.recyclerView, CarouselModel_::class.java) as RecyclerView
        awaitValue { carousel.findViewHolderForAdapterPosition(1) }.itemView.performClick()

        // The code waits, and the guest is sent to log in.
        val login = awaitValue { activity.currentFragment as? LoginFragment }
        assertEquals("PANTRY15", promoCodes.pendingPromoCode)
        synchronized(server.shop) { server.shop.newCustomer(PHONE) }
        login.binding.editField.editText.setText(PHONE)
        login.binding.btnSignin.findViewById<View>(R.id.button).performClick()
        val verification = awaitValue { activity.currentFragment as? CodeVerificationFragment }
        for (digit in server.lastOtp(PHONE)!!) {
            val key = KeyEvent.KEYCODE_0 + (digit - '0')
            verification.binding.pinCodeView.onKeyDown(key, KeyEvent(KeyEvent.ACTION_DOWN, key))
        }

        // Signed in, the app goes back home, which applies the waiting code to the cart on the server.
        val signedIn = awaitValue { activity.currentFragment as? HomeFragment }
        idleUntil { promoCodes.pendingPromoCode == null }
        // The guest cart merged into the customer's, the code is on the customer's open cart.
        idleUntil { synchronized(server.shop) { server.shop.carts.values.any { it.customer?.phone == PHONE && it.active && it.coupon == "PANTRY15" } } }
        // Home's reload, in turn with the code's call, shows the feed, not its error page.
        val state = awaitValue { signedIn.screenViewModel.stateFlow.value.takeIf { it is HomeBaseState.LoadingDataSuccess || it is HomeBaseState.LoadingDataFailed } }
        assertTrue("$state", state is HomeBaseState.LoadingDataSuccess)
    }

    private companion object {
        const val PHONE = "0501234567"
    }
}
