/*
 * Places a cash-on-delivery order from checkout and checks that the server marked the checked-out
 * cart inactive. The test then switches to the home tab and taps the add control on the bananas
 * card, which sits inside a Compose carousel hosted by an Epoxy row. The tap goes through Compose
 * semantics, not views: the card is found among clickable nodes by its text, and its last
 * clickable descendant receives the OnClick action. Success means the same customer has a
 * different, active cart that holds SKU002.
 */
package com.app.features.checkout

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.app.R
import com.app.features.home.HomeFragment
import com.app.features.home.ProductsCarouselEpoxyModel_
import com.app.features.main.MainActivity
import com.app.features.orderconfirmation.OrderConfirmationFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.choosePaymentMethod
import testing.composeNodes
import testing.composeTexts
import testing.holderOf
import testing.idleUntil
import testing.openCheckout

/** After a cash-on-delivery order placed from checkout, + on a home card fills a new open cart on the server. */
@RunWith(RobolectricTestRunner::class)
class CashOrderNewCartTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun afterACashOrderHomesPlusFillsANewCart() {
        val checkout = openCheckout(server, PHONE)
        val activity = checkout.requireActivity() as MainActivity
        val customer = server.shop.customer(PHONE)!!
        val placed = server.shop.customerCart(customer)
        choosePaymentMethod(checkout, "cashondelivery")
        checkout.binding.checkoutButton.findViewById<View>(R.id.button).performClick()
        awaitValue { activity.currentFragment as? OrderConfirmationFragment }
        // The cart is captured before the order and must be inactive after it; the final check
        // looks for an active cart, so this cart cannot satisfy it.
        assertFalse(placed.active)

        // Home's + on the bananas card: the bananas go to the customer's new open cart.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_menu_home
        val home = awaitValue { activity.currentFragment as? HomeFragment }
        // The list is polled until its adapter has been set.
        val list = awaitValue { home.binding.recyclerView.takeIf { it.adapter != null } }
        // The carousel holder is accepted only once its Compose content contains the bananas text.
        val carousel = awaitValue { holderOf(list, ProductsCarouselEpoxyModel_::class.java).takeIf { "Bananas 1kg" in composeTexts(it) } }
        // Reads only this node's own Text property; children are not merged in.
        fun text(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        // Lists a node and all its descendants depth-first, with the node itself first.
        fun subtree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::subtree)
        // The card is the first clickable node in composeNodes' order whose subtree contains the
        // product name.
        val card = composeNodes(carousel).first { SemanticsActions.OnClick in it.config && subtree(it).any { n -> "Bananas 1kg" in text(n) } }
        // The last clickable node in the card's depth-first list is taken as the + control. The
        // card is first in that list, so when the card has one clickable child, the child's action
        // runs instead of the card's.
        subtree(card).last { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        // The whole scan of carts and items runs while holding server.shop's monitor.
        idleUntil { synchronized(server.shop) { server.shop.carts.values.any { it.customer == customer && it.active && it.items.any { i -> i.sku == "SKU002" } } } }
    }

    private companion object {
        const val PHONE = "0501234567"
    }
}
