/*
 * Launches Main, signs in, places an order and attaches substitution 902 to it, then hands
 * MainStateObserver a SubscriptionAction carrying the id as text. On the opened
 * ProductReplacementFragment it reads the Epoxy rows of replacementList: the header's view texts
 * and the carousel's Compose texts. It taps the bananas card's + node, then Replace once that
 * button is enabled, and checks the replacement stored on the substitution's single item. Finally,
 * the review row's increment button must raise that quantity to 2.
 */
package com.app.features.substitution

import actions.SubscriptionAction
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.home.MainStateObserver
import com.app.features.substitution.epoxy.ButtonEpoxyModel_
import com.app.features.substitution.epoxy.SuggestionsProductsCarouselEpoxyModel_
import com.app.app_substitution.R
import com.app.features.substitution.views.SubsProductItemEpoxyModel_
import com.app.features.substitution.views.SubstitutionHeaderMessage_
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
import testing.composeNodes
import testing.composeTexts
import testing.holderOf
import testing.idleUntil
import testing.launchMain
import testing.placeOrder
import testing.signIn
import testing.viewTexts

/** Main opens a substitution's screen; it shows the missing item and the server's suggestions, and + then Replace sets the chosen one on the server. */
@RunWith(RobolectricTestRunner::class)
class ProductReplacementScreenTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0255555555"

    @Test
    fun chosenSuggestionIsSetAsTheReplacement() {
        val activity = launchMain()
        signIn(server, phone)
        val order = placeOrder(server, phone)
        val missing = Substitution(902, order, "SUBSTITUTION").also { server.shop.substitutions += it; order.substitutions += it }

        // The substitution link's action, as Main hands it on.
        MainStateObserver(activity, 1).invoke(SubscriptionAction(missing.id.toString()))
        val fragment = awaitValue { activity.currentFragment as? ProductReplacementFragment }
        val list = fragment.binding.replacementList
        assertTrue("Apples 1kg" in viewTexts(holderOf(list, SubstitutionHeaderMessage_::class.java)))
        // The carousel row may exist before its suggestions do, so the test waits for the text
        // "Grapes 500g".
        val carousel = awaitValue { holderOf(list, SuggestionsProductsCarouselEpoxyModel_::class.java).takeIf { "Grapes 500g" in composeTexts(it) } }
        assertTrue(composeTexts(carousel).containsAll(listOf("Bananas 1kg", "Grapes 500g")))

        // The bananas card's last clickable node is its quantity selector's +.
        fun text(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        // Flattens a node and all its descendants with parents first, so last() below picks the
        // last clickable node in tree order.
        fun subtree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::subtree)
        val card = composeNodes(carousel).first { SemanticsActions.OnClick in it.config && subtree(it).any { n -> "Bananas 1kg" in text(n) } }
        subtree(card).last { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        // Stays null until a clickable node labelled "Navbar replace" exists without the Disabled
        // property, so the test waits for the + tap to enable Replace.
        val replace = awaitValue { clickableNode(holderOf(list, ButtonEpoxyModel_::class.java), "Navbar replace")?.takeIf { SemanticsProperties.Disabled !in it.config } }
        replace.config[SemanticsActions.OnClick].action!!.invoke()

        // single() fails unless the substitution has exactly one item. Its replacements list stays
        // empty until Replace reaches the server.
        idleUntil { (missing.items.single()["replacements"] as List<*>).isNotEmpty() }
        val replacement = (missing.items.single()["replacements"] as List<*>).single() as Map<*, *>
        assertEquals("SKU002", replacement["sku"])
        // One tap of + gives a quantity of 1.0, and the value must be a Double for this to be
        // equal.
        assertEquals(1.0, replacement["qty"])

        // The review lists the replacement; its + raises the quantity on the server.
        val row = awaitValue { holderOf(list, SubsProductItemEpoxyModel_::class.java).takeIf { "Bananas 1kg" in viewTexts(it) } }
        // One more tap takes the quantity from 1.0 to 2.0, checked on the server's record.
        row.findViewById<View>(R.id.incrementButton).performClick()
        idleUntil { ((missing.items.single()["replacements"] as List<*>).single() as Map<*, *>)["qty"] == 2.0 }
    }
}
