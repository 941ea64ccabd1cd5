/*
 * Signs in through the account tab and then adds two SKUs to that customer's wishlist on the
 * server. It waits for the profile to show, then taps Wishlist and picks up the
 * ProductPageFragment Main switches to. The heart on the first card must leave only SKU016 on the
 * server, and the view model's state must then reload with that single product.
 */
package com.app.features.product

import androidx.compose.ui.semantics.SemanticsActions
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.app.core.epoxy.ProductItemEpoxyModel_
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.clickableNode
import testing.composeNodes
import testing.composeTexts
import testing.idleUntil
import testing.layOut
import testing.openAccountTab

/** The heart on a card of the wishlist (account tab, Wishlist) takes that product out of the customer's wishlist on the server, and the list loads again without it. */
@RunWith(RobolectricTestRunner::class)
class WishlistRemoveTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun heartRemovesFromWishlist() {
        val account = openAccountTab(server, PHONE)
        // The server wishlist is filled after sign-in but before Wishlist is opened, so the
        // listing's first load returns both products.
        server.shop.customer(PHONE)!!.wishlist += listOf("SKU009", "SKU016")
        // Waits until the account screen shows the customer's name, so the profile has loaded
        // before Wishlist is tapped.
        awaitValue { "Mona".takeIf { it in composeTexts(account.requireView()) } }
        clickableNode(account.requireView(), "Wishlist")!!.config[SemanticsActions.OnClick].action!!.invoke()
        val listing = awaitValue { account.requireActivity().let { (it as com.app.features.main.MainActivity).currentFragment as? ProductPageFragment } }
        val list = listing.binding.recyclerView
        val adapter = awaitValue { list.adapter as? EpoxyControllerAdapter }
        idleUntil { adapter.copyOfModels.any { it is ProductItemEpoxyModel_ } }
        val position = adapter.copyOfModels.indexOfFirst { it is ProductItemEpoxyModel_ }
        // The first card (Basmati Rice 1kg): the card itself, then the heart in its header.
        val heart = awaitValue {
            layOut(list).findViewHolderForAdapterPosition(position)?.let { composeNodes(it.itemView) }
                ?.filter { SemanticsActions.OnClick in it.config }?.getOrNull(1)
        }
        heart.config[SemanticsActions.OnClick].action!!.invoke()
        // Exact equality: SKU009 must be gone while SKU016 stays, so removing too much or too
        // little both fail.
        idleUntil { server.shop.customer(PHONE)!!.wishlist == listOf("SKU016") }
        // The first load held two products, so takeIf waits for a state of size 1, the reload
        // after the removal.
        val reloaded = awaitValue { (listing.viewModel.eventLiveData.value as? State.LoadingDataSuccess)?.takeIf { it.products.size == 1 } }
        assertEquals("Orange Juice 1L", reloaded.products.single().name)
    }

    private companion object {
        const val PHONE = "0501234577"
    }
}
