/*
 * Starts SplashActivity with a VIEW intent whose query holds t=qr and cashier=CASH42. It waits for
 * the activity splash starts next, then reads cashier_referral_token through the PreferencesStore
 * in Koin. Seeing the tutorial started shows the start went on, and the token is read once that
 * start is seen.
 */
package com.app.features.splash

import android.content.Intent
import android.net.Uri
import com.app.features.tutorial.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.PreferencesStore
import testing.ShopRule
import testing.awaitValue

/** Cashier codes and deep links: a cashier's QR link opening the launcher stores the cashier's code, and the start goes on. */
@RunWith(RobolectricTestRunner::class)
class CashierLinkTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun qrLinkStoresTheCashierCode() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/?t=qr&cashier=CASH42"))
        val activity = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        // Splash may start the next activity later, so awaitValue polls until an intent is
        // recorded.
        val next = awaitValue { shadowOf(activity).nextStartedActivity }
        assertEquals(TutorialActivity::class.java.name, next.component?.className)
        assertEquals("CASH42", GlobalContext.get().get<PreferencesStore>().getString2("cashier_referral_token"))
    }
}
