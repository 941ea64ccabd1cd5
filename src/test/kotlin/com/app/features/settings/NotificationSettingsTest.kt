/*
 * Hosts SettingsFragment alone in a bare AppCompatActivity and idles the main looper so it is laid
 * out. It then clicks the switch twice, reading "stn" from the SHARED_PREF_CONNECTION preferences
 * after each click. Between the clicks it takes a SettingsViewModel from Koin to check the state a
 * following settings screen starts in.
 */
package com.app.features.settings

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.app.features.account.R
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ShopRule

/** The notifications setting: the notifications switch stores "stn", and the next settings screen starts from it. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun switchStoresTheChoice() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // commitNow adds the fragment, but work posted to the paused main looper waits until this
        // idle.
        shadowOf(Looper.getMainLooper()).idle()
        val prefs = activity.getSharedPreferences("SHARED_PREF_CONNECTION", Context.MODE_PRIVATE)

        fragment.requireView().findViewById<SwitchMaterial>(R.id.switchView).performClick()
        // The default is false, so true can only come from the click. The last check uses a
        // default of true for the same reason.
        assertEquals(true, prefs.getBoolean("stn", false))
        // Gets a SettingsViewModel from Koin as a following screen would, and checks that it
        // starts subscribed after the first click.
        val next = GlobalContext.get().get<SettingsViewModel>()
        assertEquals(SettingsScreenState.SubscribedToNotifications, next.stateMachine.state)

        fragment.requireView().findViewById<SwitchMaterial>(R.id.switchView).performClick()
        assertEquals(false, prefs.getBoolean("stn", true))
    }
}
