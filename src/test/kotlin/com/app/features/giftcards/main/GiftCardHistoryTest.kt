package com.app.features.giftcards.main

import com.app.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.composeTexts
import testing.launchMain
import testing.sendCredit
import testing.signIn

/** The gift cards section opens on the history screen, which lists the customer's sent and received transfers from the server. */
@RunWith(RobolectricTestRunner::class)
class GiftCardHistoryTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val me = "01011111111"
    private val friend = "01022222222"

    @Test
    fun historyListsSentAndReceivedTransfers() {
        signIn(server, me)
        sendCredit(server, friend, me, 50.0)
        sendCredit(server, me, friend, 30.0)
        val activity = launchMain()
        activity.navController.navigate(R.id.navigation_gift_cards_graph)
        val fragment = awaitValue { activity.currentFragment as? GiftCardFragment }

        // Newest first: the 30 sent to the friend, then the 50 received from her.
        val rows = awaitValue {
            composeTexts(fragment.requireView()).filter { it == friend || it.startsWith(activity.getString(R.string.currency_and_amount, "")) }
                .takeIf { it.size == 4 }
        }
        assertEquals(listOf(friend, activity.getString(R.string.currency_and_amount, "-30.0"),
            friend, activity.getString(R.string.currency_and_amount, "+50.0")), rows)
    }
}
