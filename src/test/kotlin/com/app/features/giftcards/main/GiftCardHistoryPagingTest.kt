package com.app.features.giftcards.main

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.auth.ApolloClientHolder
import app.graphql.TransferCreditFromWalletMutation
import app.transaction.ReceivedTransaction
import history.History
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

/** Job 28: the gift-card history asks the server for its next page when its last row shows, and stops after the last page. */
@RunWith(RobolectricTestRunner::class)
class GiftCardHistoryPagingTest {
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
    fun theLastRowLoadsTheNextPage() {
        signIn(server, me)
        transfer(friend, me, *DoubleArray(25) { it + 1.0 })
        signIn(server, me)
        val activity = launchMain()
        activity.navController.navigate(R.id.navigation_gift_cards_graph)
        val fragment = awaitValue { activity.currentFragment as? GiftCardFragment }
        fun history() = fragment.getViewModel().getState() as? History

        // The server pages by 20: the first page, then the last five once the list is scrolled to its end.
        assertEquals(20, awaitValue { history()?.activities?.takeIf { it.isNotEmpty() } }.size)
        assertEquals(true, history()!!.hasMorePages)
        val list = awaitValue { nodes(fragment.requireView()).firstOrNull { SemanticsActions.ScrollToIndex in it.config } }
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(20)
        val all = awaitValue { history()?.takeIf { it.activities.size == 25 } }
        assertEquals(false, all.hasMorePages)
        assertEquals((1..25).map { it.toDouble() }.toSet(), all.activities.map { (it as ReceivedTransaction).amount }.toSet())
    }

    private fun nodes(view: View): List<SemanticsNode> {
        val root = (view as ViewGroup).getChildAt(0) as? RootForTest ?: return emptyList()
        fun collect(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::collect)
        return collect(root.semanticsOwner.unmergedRootSemanticsNode)
    }

}
