package com.app.features.giftcards.main

import androidx.compose.ui.semantics.SemanticsActions
import app.transaction.ReceivedTransaction
import history.History
import com.app.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.composeNodes
import testing.launchMain
import testing.sendCredit
import testing.signIn

/** The gift-card history asks the server for its next page when its last row shows, and stops after the last page. */
@RunWith(RobolectricTestRunner::class)
class GiftCardHistoryPagingTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val me = "01011111111"
    private val friend = "01022222222"

    @Test
    fun theLastRowLoadsTheNextPage() {
        signIn(server, me)
        sendCredit(server, friend, me, *DoubleArray(25) { it + 1.0 })
        signIn(server, me)
        val activity = launchMain()
        activity.navController.navigate(R.id.navigation_gift_cards_graph)
        val fragment = awaitValue { activity.currentFragment as? GiftCardFragment }
        fun history() = fragment.getViewModel().getState() as? History

        // The server pages by 20: the first page, then the last five once the list is scrolled to its end.
        assertEquals(20, awaitValue { history()?.activities?.takeIf { it.isNotEmpty() } }.size)
        assertEquals(true, history()!!.hasMorePages)
        val list = awaitValue { composeNodes(fragment.requireView()).firstOrNull { SemanticsActions.ScrollToIndex in it.config } }
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(20)
        val all = awaitValue { history()?.takeIf { it.activities.size == 25 } }
        assertEquals(false, all.hasMorePages)
        assertEquals((1..25).map { it.toDouble() }.toSet(), all.activities.map { (it as ReceivedTransaction).amount }.toSet())
    }
}
