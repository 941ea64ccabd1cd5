/*
 * Opens account settings for a signed-in phone number and taps the row that leads to the
 * delete-account sheet. It checks the navigation destination and the labels on the sheet. The
 * deletion finishes asynchronously after the click. So the test loops until two things hold: a
 * Splash launch has been seen, and the server no longer has the customer. Only then does it read
 * the session from Koin to confirm that neither a user nor a refresh token remains.
 */
package com.app.features.delete_account

import android.os.Looper
import app.di.UserSession
import com.app.R
import com.app.features.account.databinding.FragmentAccountSettingsBinding
import com.app.features.account.databinding.SheetDeleteAccountViewLayoutBinding
import com.app.features.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.idleUntil
import testing.openAccountSettings

/** From account settings, the delete-account sheet (its button and cancel in words) deletes the customer on the shop server, clears the session and restarts through Splash. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    /**
     * The same number is used to sign in and, afterwards, to look the customer up on the server.
     */
    private val phone = "01012345678"

    @Test
    fun deleteButtonDeletesTheCustomerAndSignsOut() {
        val activity = openAccountSettings(server, phone)
        FragmentAccountSettingsBinding.bind(activity.currentFragment!!.requireView()).fifthText.performClick()
        // Runs the pending main-looper tasks so the navigation started by the click has happened
        // before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.deleteAccountBottomSheet, activity.navController.currentDestination?.id)
        // single() fails the test if the sheet is missing or present more than once.
        val sheet = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost)!!.childFragmentManager.fragments.filterIsInstance<DeleteBottomSheetDialog>().single()
        val deleteButton = SheetDeleteAccountViewLayoutBinding.bind(sheet.requireView()).deleteButton
        assertEquals("Delete my account", deleteButton.text.toString())
        assertEquals("Cancel", sheet.requireView().findViewById<android.widget.TextView>(R.id.cancelText).text.toString())
        deleteButton.performClick()

        // The app restarts through Splash (home may have started another activity before).
        var restarted = false
        idleUntil {
            // Drains every queued started-activity intent, since other launches may come before
            // Splash. The flag keeps a Splash seen in an earlier pass, because each intent can be
            // read only once.
            restarted = restarted || generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className == SplashActivity::class.java.name }
            // Both conditions are required, because the restart and the server-side deletion need
            // not finish in the same pass.
            restarted && server.shop.customer(phone) == null
        }
        val session = GlobalContext.get().get<UserSession>()
        assertFalse(session.hasCurrentUser)
        assertNull(session.originalRefreshToken)
    }
}
