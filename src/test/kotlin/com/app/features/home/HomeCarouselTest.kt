/*
 * Signs in, opens home and finds the products carousel that holds Bananas 1kg. It checks that the
 * carousel is titled Deals. It then clicks the card's last clickable node and waits until a server
 * cart owned by the customer holds SKU002. Matching by text anywhere in a card's subtree keeps the
 * search independent of how deeply the card nests its nodes.
 */
package com.app.features.home

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.composeNodes
import testing.composeTexts
import testing.holderOf
import testing.idleUntil
import testing.launchMain
import testing.signIn

/** Home's product carousel shows the server's deals; + on a card adds that product to the server's cart. */
@RunWith(RobolectricTestRunner::class)
class HomeCarouselTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "01033333333"

    @Test
    fun dealsCarouselShowsProductsAndAddsToCart() {
        signIn(server, phone)
        val activity = launchMain()
        val fragment = awaitValue { activity.currentFragment as? HomeFragment }
        val list = awaitValue { fragment.binding.recyclerView.takeIf { it.adapter != null } }
        val carousel = awaitValue { holderOf(list, ProductsCarouselEpoxyModel_::class.java).takeIf { "Bananas 1kg" in composeTexts(it) } }
        // trim allows for spaces around the title text.
        assertTrue(composeTexts(carousel).any { it.trim() == "Deals" })

        // The bananas card's last clickable node is its quantity selector's +.
        fun text(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        fun subtree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::subtree)
        // The card is the first clickable node with the product name anywhere in its subtree.
        val card = composeNodes(carousel).first { SemanticsActions.OnClick in it.config && subtree(it).any { n -> "Bananas 1kg" in text(n) } }
        // The last clickable node is taken, not the first, because in depth-first order the heart
        // comes before the quantity selector's +.
        subtree(card).last { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        val customer = server.shop.customer(phone)!!
        // Carts are read under the shop's lock. Any cart of this customer with an SKU002 item
        // passes, so the cart's id does not matter.
        idleUntil { synchronized(server.shop) { server.shop.carts.values.any { it.customer == customer && it.items.any { i -> i.sku == "SKU002" } } } }
    }
}
