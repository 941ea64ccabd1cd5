/*
 * Drives ProductReplacementViewModel from Koin with no screen. It calls loadData for substitution
 * 901 and waits for ChoosingReplacements with its suggestions loaded. It then sends an edited
 * suggestion list, presses replace, and submits a comment once the state is ReviewingSubstitution.
 * Each step is checked on the substitution's single item map on the server, where the
 * replacement's sku, qty and comment are stored.
 */
package com.app.features.substitution

import listutils.toPersistentListMarker
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import server.Substitution
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.placeOrder
import testing.signIn

/** A placed order's missing item gets a replacement chosen from the server's suggestions, with a comment. */
@RunWith(RobolectricTestRunner::class)
class ProductReplacementTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0255555555"

    @Test
    fun missingItemReplacedWithAChosenSuggestion() {
        signIn(server, phone)
        val order = placeOrder(server, phone)
        val missing = Substitution(901, order, "SUBSTITUTION").also { server.shop.substitutions += it; order.substitutions += it }

        val viewModel = GlobalContext.get().get<ProductReplacementViewModel>()
        viewModel.loadData(missing.id, false)
        val choosing = awaitValue {
            (viewModel.stateHolder.value as? ProductReplacementState.ChoosingReplacements)?.takeIf { !it.isReplacementsLoading }
        }
        assertEquals(listOf("SKU002", "SKU004"), choosing.suggestions.map { it.sku })

        // Two of the first suggestion, as the screen's quantity control sets it.
        val chosen = choosing.suggestions.map { if (it.sku == "SKU002") it.copy(cartQuantity = 2f) else it }.toPersistentListMarker()
        viewModel.handleEvent(ProductReplacementEvent.OnSuggestionsUpdated(true, chosen))
        viewModel.onReplaceClicked()
        val reviewing = awaitValue { viewModel.stateHolder.value as? ProductReplacementState.ReviewingSubstitution }
        // This map is held and read again below; the comment check waits on this same object.
        val replacement = ((missing.items.single()["replacements"] as List<*>).single() as Map<*, *>)
        assertEquals("SKU002", replacement["sku"])
        assertEquals(2.0, replacement["qty"])

        // The replacement passed is the only one on the reviewing state's only item.
        viewModel.submitSubstitution("Ripe ones please", reviewing.data.items.single().replacements.single())
        idleUntil { replacement["comment"] == "Ripe ones please" }
    }
}
