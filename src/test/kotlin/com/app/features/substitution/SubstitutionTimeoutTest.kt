/*
 * Opens a substitution whose start time puts it near the server's deadline, then waits for the
 * time-out sheet. awaitValue moves the main looper clock on 50 ms per pass, so delayed work such
 * as the timer's ticks can run while it polls. The sheet is looked for among the nav host's child
 * fragments and is identified by its message text.
 */
package com.app.features.substitution

import actions.SubscriptionAction
import androidx.navigation.fragment.NavHostFragment
import app.cancelorder.SheetFlashsaleTimeoutFragment
import app.home.MainStateObserver
import com.app.R
import com.app.features.substitution.views.SubstitutionTimerMessage_
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Substitution
import testing.ShopRule
import testing.awaitValue
import testing.holderOf
import testing.launchMain
import testing.placeOrder
import testing.signIn
import java.time.LocalDateTime

/** The substitution screen's timer, two seconds left of the server's deadline, runs out and shows the time-out sheet. */
@RunWith(RobolectricTestRunner::class)
class SubstitutionTimeoutTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0255555562"

    @Test
    fun timeoutSheetShowsWhenTheTimerEnds() {
        val activity = launchMain()
        signIn(server, phone)
        val order = placeOrder(server, phone)
        // Started 898 seconds ago: of the server's 900, two are left.
        val late = Substitution(907, order, "SUBSTITUTION").also { it.started = LocalDateTime.now().minusSeconds(898).toString(); server.shop.substitutions += it; order.substitutions += it }

        MainStateObserver(activity, 1).invoke(SubscriptionAction(late.id.toString()))
        val screen = awaitValue { activity.currentFragment as? ProductReplacementFragment }
        // Waits for the timer row to appear, which shows the screen took the timed path; it fails
        // after thirty seconds if the row never appears.
        holderOf(screen.binding.replacementList, SubstitutionTimerMessage_::class.java)
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        // Null until the sheet's view exists, so awaitValue keeps polling while it is created.
        val sheet = awaitValue { host.childFragmentManager.fragments.filterIsInstance<SheetFlashsaleTimeoutFragment>().firstOrNull()?.takeIf { it.view != null } }
        // Compares the text with the core string resource rather than a literal, so the check
        // follows the app's resources.
        assertEquals(activity.getString(com.app.core.R.string.flashsale_timeout_message), sheet.binding.messageText.text.toString())
    }
}
