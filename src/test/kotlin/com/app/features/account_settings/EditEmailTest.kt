/*
 * Walks from Main's account tab into account settings and then into the edit screen, and submits
 * twice. The first time, the fifth field holds a password and the third holds an e-mail without an
 * at sign. After the main looper idles, the third field shows the e-mail error and the server
 * still holds the old address. The second time, submit sets a valid address and waits until
 * navigation returns to account settings. Both the server and the settings screen must then show
 * the new address.
 */
package com.app.features.account_settings

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import com.app.R
import com.app.features.account.databinding.FragmentAccountSettingsBinding
import com.app.features.account.databinding.FragmentEditBinding
import com.app.features.account_settings.edit.EditFragment
import com.app.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.awaitValue
import testing.clickableNode
import testing.idleUntil
import testing.openAccountTab
import testing.submit

/** The profile edit from Main's account tab: Account info, then the e-mail row; a malformed e-mail is refused, a good one is saved on the server and shown in account info. */
@RunWith(RobolectricTestRunner::class)
class EditEmailTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "01012345678"

    @Test
    fun emailIsSavedOnTheServer() {
        val account = openAccountTab(server, phone)
        val activity = account.requireActivity() as MainActivity
        // Waiting for the Log out node means the account menu has finished loading, so Account
        // info can be found below without another wait.
        awaitValue { clickableNode(account.requireView(), "Log out") }
        clickableNode(account.requireView(), "Account info")!!.config[SemanticsActions.OnClick].action!!.invoke()
        val settings = awaitValue { activity.currentFragment as? AccountSettingsFragment }
        FragmentAccountSettingsBinding.bind(settings.requireView()).secondText.performClick()
        val screen = FragmentEditBinding.bind(awaitValue { activity.currentFragment as? EditFragment }.requireView())
        // The editor opens prefilled with the server's current address.
        assertEquals("mona@shop.example", screen.thirdField.getInput())

        // The fifth field is filled with a password before submitting, so the error on the third
        // field is the one under test.
        screen.fifthField.editText.setText("secret")
        screen.thirdField.editText.setText("sara.shop.example")
        screen.submitButton.findViewById<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.email_error), screen.thirdField.textInputLayout.error?.toString())
        // The refused submit leaves the server's record unchanged.
        assertEquals("mona@shop.example", server.shop.customer(phone)!!.email)

        // submit enters the value, presses the button and idles until the lambda holds, here
        // meaning back on dest_38.
        submit(screen.thirdField, screen.submitButton, "sara@shop.example") { activity.navController.currentDestination?.id == R.id.dest_38 }
        assertEquals("sara@shop.example", server.shop.customer(phone)!!.email)
        val info = FragmentAccountSettingsBinding.bind(awaitValue { activity.currentFragment as? AccountSettingsFragment }.requireView())
        // The settings screen shows the new address asynchronously, so the test polls for it.
        idleUntil { info.sixthText.text.toString() == "sara@shop.example" }
    }
}
