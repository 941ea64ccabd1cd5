/*
 * Checks that confirming a substitution the server has dropped fails visibly and changes nothing.
 * The screen is opened and the confirm node is awaited while the substitution still exists, so
 * loading succeeds. Only then is it removed from the server's list, so the submit alone meets the
 * missing substitution. The error row, the current fragment, the status and the order lines are
 * then all checked.
 */
package com.app.features.substitution

import actions.SubscriptionAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.home.MainStateObserver
import com.app.core.epoxy.EmptyErrorPage_
import com.app.features.substitution.epoxy.ButtonEpoxyModel_
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Substitution
import testing.ShopRule
import testing.awaitValue
import testing.clickableNode
import testing.holderOf
import testing.launchMain
import testing.placeOrder
import testing.signIn

/** A substitution the server no longer has when it is confirmed: the screen shows its error page and stays; the order is unchanged. */
@RunWith(RobolectricTestRunner::class)
class SubstitutionSubmitErrorTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0255555557"

    @Test
    fun refusedSubmitShowsTheErrorPage() {
        val activity = launchMain()
        signIn(server, phone)
        val order = placeOrder(server, phone)
        // items.single() holds because placeOrder puts only SKU001 in the cart.
        val missing = Substitution(904, order, "SUBSTITUTION").also { server.shop.substitutions += it; order.substitutions += it }
        @Suppress("UNCHECKED_CAST")
        (missing.items.single()["replacements"] as MutableList<MutableMap<String, Any?>>) += mutableMapOf("id" to 992, "sku" to "SKU002", "qty" to 1.0, "price" to 1.5, "comment" to null)

        MainStateObserver(activity, 1).invoke(SubscriptionAction(missing.id.toString()))
        val fragment = awaitValue { activity.currentFragment as? ProductReplacementFragment }
        val list = fragment.binding.replacementList
        val confirm = awaitValue { clickableNode(holderOf(list, ButtonEpoxyModel_::class.java), "Navbar replace")?.takeIf { SemanticsProperties.Disabled !in it.config } }

        // The substitution is gone on the server (it expired) before the customer confirms.
        server.shop.substitutions -= missing
        confirm.config[SemanticsActions.OnClick].action!!.invoke()
        // Serves as an assertion: holderOf throws after thirty seconds if no error page row
        // appears.
        holderOf(list, EmptyErrorPage_::class.java)
        assertTrue(activity.currentFragment is ProductReplacementFragment)
        // The test still holds the Substitution object, so its unchanged status shows the server
        // never submitted it.
        assertEquals("pending", missing.status)
        assertEquals(listOf("SKU001"), order.lines.map { it.sku })
    }
}
