package com.app.features.giftcards.main

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.auth.ApolloClientHolder
import app.graphql.TransferCreditFromWalletMutation
import com.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.launchMain
import testing.signIn

/** Job 28: the gift cards section opens on the history screen, which lists the customer's sent and received transfers from the server. */
@RunWith(RobolectricTestRunner::class)
class GiftCardHistoryTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val me = "01011111111"
    private val friend = "01022222222"

    private fun transfer(from: String, to: String, vararg amounts: Double) {
        signIn(server, from)
        server.shop.customer(from)!!.credit = 1000.0
        for (amount in amounts) {
            val response = runBlocking {
                GlobalContext.get().get<ApolloClientHolder>().getApolloClient().mutation(TransferCreditFromWalletMutation(amount, to)).execute()
            }
            assertNull(response.errors)
        }
    }

    @Test
    fun historyListsSentAndReceivedTransfers() {
        signIn(server, me)
        transfer(friend, me, 50.0)
        transfer(me, friend, 30.0)
        val activity = launchMain()
        activity.navController.navigate(R.id.navigation_gift_cards_graph)
        val fragment = awaitValue { activity.currentFragment as? GiftCardFragment }

        // Newest first: the 30 sent to the friend, then the 50 received from her.
        val rows = awaitValue {
            texts(fragment.requireView()).filter { it == friend || it.startsWith(activity.getString(R.string.currency_and_amount, "")) }
                .takeIf { it.size == 4 }
        }
        assertEquals(listOf(friend, activity.getString(R.string.currency_and_amount, "-30.0"),
            friend, activity.getString(R.string.currency_and_amount, "+50.0")), rows)
    }

    private fun nodes(view: View): List<SemanticsNode> {
        val root = (view as ViewGroup).getChildAt(0) as? RootForTest ?: return emptyList()
        fun collect(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::collect)
        return collect(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun texts(view: View): List<String> {
        return nodes(view)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
    }
}
