/*
 * Opens account settings for a phone through the helper, binds the current fragment's view to
 * FragmentAccountSettingsBinding, and compares three text views with the profile the server holds
 * for that phone. Clicking the second text view navigates once the main looper idles, so the
 * destination and the app bar title can be asserted straight afterwards.
 */
package com.app.features.account_settings

import android.os.Looper
import android.view.ViewGroup
import com.app.R
import com.app.databinding.ActivityMainBinding
import com.app.features.account.databinding.FragmentAccountSettingsBinding
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.openAccountSettings

/** A signed-in customer's account settings show the profile from the shop server, and the e-mail row opens the e-mail editor. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "01012345678"

    @Test
    fun profileIsShownAndEmailRowOpensTheEmailEditor() {
        val activity = openAccountSettings(server, phone)
        // The text views are named by position, so the assertions show which one holds the name,
        // the e-mail and the phone.
        val screen = FragmentAccountSettingsBinding.bind(activity.currentFragment!!.requireView())
        assertEquals("Mona Adel", screen.ninthText.text.toString())
        assertEquals("mona@shop.example", screen.sixthText.text.toString())
        assertEquals(phone, screen.eighthText.text.toString())

        screen.secondText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.editFragment, activity.navController.currentDestination?.id)
        // The activity's root content child is bound to ActivityMainBinding to reach the app bar,
        // which sits outside the fragment.
        val bar = ActivityMainBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).searchAppBar
        assertEquals(activity.getString(R.string.edit_email), bar.title.text.toString())
    }
}
