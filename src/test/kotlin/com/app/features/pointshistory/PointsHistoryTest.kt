/*
 * Fills the customer's points history on the server with three entries, opens the account tab and
 * taps the Compose row labelled Points history, then reads the history screen. Rows are found
 * through Compose semantics nodes. The local text helper joins each node's text values, so lists
 * of labels can be compared directly. Two checks follow: the view model holds two transactions,
 * and the screen's non-empty texts after the first one run newest first with signed point amounts.
 */
package com.app.features.pointshistory

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.app.R
import com.app.features.account.AccountFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.launchMain
import testing.signIn
import testing.composeNodes

/** The account tab's points history lists the customer's points transactions from the server, newest first. */
@RunWith(RobolectricTestRunner::class)
class PointsHistoryTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0255555555"

    @Test
    fun pointsHistoryListsTheServersTransactions() {
        signIn(server, phone)
        val customer = server.shop.customer(phone)!!.apply { firstname = "Mona"; email = "mona@shop.example" }
        val history = customer.pointsHistory
        history += mapOf("id" to 1, "points" to 110.0, "action" to "EARNED", "reason" to "Order #1001", "created_at" to "2026-01-01 10:00:00")
        history += mapOf("id" to 2, "points" to -40.0, "action" to "REDEEMED", "reason" to "Voucher", "created_at" to "2026-01-02 10:00:00")
        // A row of an action the app has no transaction for is left out.
        history += mapOf("id" to 3, "points" to 5.0, "action" to "OTHER", "reason" to "Adjustment", "created_at" to "2026-01-03 10:00:00")

        val activity = launchMain()
        // Selecting the bottom navigation item is what switches the activity to the account tab.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_action_2d5
        val account = awaitValue { activity.currentFragment as? AccountFragment }
        val row = awaitValue { composeNodes(account.requireView()).firstOrNull { SemanticsActions.OnClick in it.config && text(it) == "Points history" } }
        row.config[SemanticsActions.OnClick].action!!.invoke()

        val fragment = awaitValue { activity.currentFragment as? PointsHistoryFragment }
        // Three entries went in; two are expected, because the OTHER entry is dropped.
        val rows = awaitValue { fragment.viewModel.transactions.value }
        assertEquals(2, rows.size)
        val texts = awaitValue { composeNodes(fragment.requireView()).map(::text).takeIf { "Voucher" in it } }
        // Newest first: the redeemed row, then the earned one.
        assertEquals(
            listOf("Voucher", "2026-01-02 10:00:00", "-40", "Order #1001", "2026-01-01 10:00:00", "+110"),
            texts.filter { it.isNotEmpty() }.drop(1)
        )
    }

    /**
     * Joins a node's Text values with joinToString's default comma separator; a node without text
     * yields an empty string, which the filter in the test drops.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
}
