/*
 * Drives the gift-cards flow from the account tab. It signs in through openAccountTab, clicks the
 * Compose node labelled Gift cards and waits for GiftCardFragment. It then finds the send button
 * and clicks it, and waits for SendGiftCardFragment. Each step polls with awaitValue, because
 * navigation and composition finish asynchronously.
 */
package com.app.features.giftcards.main

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.app.R
import com.app.features.giftcards.send.SendGiftCardFragment
import com.app.features.main.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.clickableNode
import testing.composeNodes
import testing.openAccountTab

/** The account tab's gift cards row opens the history, whose send gift card button opens the send screen. */
@RunWith(RobolectricTestRunner::class)
class SendFromHistoryTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun historyOpensTheSendScreen() {
        val account = openAccountTab(server, "01011111128")
        val activity = account.requireActivity() as MainActivity
        // The row is found by its visible text and clicked through its OnClick semantics action.
        // awaitValue retries until that node exists.
        awaitValue { clickableNode(account.requireView(), "Gift cards") }.config[SemanticsActions.OnClick].action!!.invoke()
        val history = awaitValue { activity.currentFragment as? GiftCardFragment }

        // The label is read from resources, so the match follows whatever string the current
        // locale gives.
        val send = activity.getString(R.string.send_gift_card)
        // The button's word is its child's text.
        awaitValue { composeNodes(history.requireView()).firstOrNull { n -> SemanticsActions.OnClick in n.config && n.children.any { send in it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { t -> t.text } } } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The test passes once the current fragment casts to the send screen. There is no further
        // assertion.
        awaitValue { activity.currentFragment as? SendGiftCardFragment }
    }
}
