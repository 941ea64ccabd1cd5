/*
 * Signs a customer in through the account tab, clicks the Log out node, and finds the
 * LogoutBottomSheet in the account fragment's parent fragment manager, then checks its texts in
 * order. Clicking the sheet's logout button has two effects the test waits on. One is a new start
 * of MainActivity recorded on the activity's shadow. The other is that the Koin-held UserSession
 * no longer has a current user.
 */
package com.app.features.account

import androidx.compose.ui.semantics.SemanticsActions
import app.di.UserSession
import com.app.features.account.databinding.SheetConfirmLogoutBinding
import com.app.features.main.MainActivity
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
import testing.clickableNode
import testing.idleUntil
import testing.openAccountTab
import testing.viewTexts

/** The account tab's logout row opens the logout sheet, its message, cancel and button in words; the button signs the customer out and opens Main afresh. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0255555556"

    @Test
    fun logoutSheetSignsOut() {
        val fragment = openAccountTab(server, phone)
        val activity = fragment.requireActivity()
        awaitValue { clickableNode(fragment.requireView(), "Log out") }.config[SemanticsActions.OnClick].action!!.invoke()
        // The sheet is added to the same manager as the account fragment, so it is searched there;
        // waiting for its view means the sheet has been created.
        val sheet = awaitValue { fragment.parentFragmentManager.fragments.filterIsInstance<LogoutBottomSheet>().firstOrNull()?.view }
        // Both the order of the three texts and their content are asserted.
        assertEquals(listOf("Log out", "Cancel", "Do you want to log out?"), viewTexts(sheet))
        SheetConfirmLogoutBinding.bind(sheet).logoutButton.performClick()

        // nextStartedActivity removes each start it returns, so a match seen on one poll is gone
        // on the next; this flag remembers it.
        var reopened = false
        idleUntil {
            // generateSequence stops at the first null, so each poll drains every intent started
            // since the previous one.
            reopened = reopened || generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name }
            reopened
        }
        // Checked after the restart has been seen, so the sign-out has already run.
        assertFalse(GlobalContext.get().get<UserSession>().hasCurrentUser)
    }
}
