/*
 * Opens account settings, clicks the first text view to open the edit fragment with the name
 * prefilled, and submits twice. The first submission holds one word; after the main looper idles,
 * the first field shows the full-name error. The second holds two words. The test then waits for
 * navigation back to account settings and checks that the server split the name into first and
 * last names. Finally it polls until the settings screen shows the combined name.
 */
package com.app.features.account_settings

import android.os.Looper
import android.view.View
import com.app.R
import com.app.features.account.databinding.FragmentAccountSettingsBinding
import com.app.features.account.databinding.FragmentEditBinding
import com.app.features.account_settings.edit.EditFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.openAccountSettings

/** The profile edit: the name row opens the name editor with the current name; a single word is refused, a full name is saved on the server and shown in account info. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "01012345678"

    @Test
    fun nameIsSavedOnTheServer() {
        val activity = openAccountSettings(server, phone)
        FragmentAccountSettingsBinding.bind(activity.currentFragment!!.requireView()).firstText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = FragmentEditBinding.bind((activity.currentFragment as EditFragment).requireView())
        // Prefilled with the full name the server holds for this phone.
        assertEquals("Mona Adel", screen.firstField.getInput())

        screen.firstField.editText.setText("Sara")
        screen.submitButton.findViewById<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A lone word such as Sara gets the full-name error on the field itself.
        assertEquals(activity.getString(R.string.full_name_error), screen.firstField.textInputLayout.error?.toString())

        screen.firstField.editText.setText("Sara Hassan")
        screen.submitButton.findViewById<View>(R.id.button).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.dest_38 }
        val customer = server.shop.customer(phone)!!
        // Sara Hassan is stored as firstname Sara and lastname Hassan.
        assertEquals("Sara" to "Hassan", customer.firstname to customer.lastname)
        val info = FragmentAccountSettingsBinding.bind(awaitValue { activity.currentFragment as? AccountSettingsFragment }.requireView())
        // Polled because the settings screen shows the new name only after it refreshes on return.
        idleUntil { info.ninthText.text.toString() == "Sara Hassan" }
    }
}
