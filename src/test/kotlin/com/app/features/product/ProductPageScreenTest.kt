/*
 * Opens Main, signs a customer in and navigates to the product page for one category. It waits
 * until the Epoxy adapter holds four product models. card() then lays the RecyclerView out by hand
 * so the card's view holder exists, and reads its Compose semantics tree through nodes(). The card
 * names come from each card's first text. Tapping the first card's last clickable node must put
 * SKU001 into that customer's cart on the server.
 */
package com.app.features.product

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.app.R
import com.app.core.enums.ProductPageMode
import com.app.core.epoxy.ProductItemEpoxyModel_
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain
import testing.signIn

/** A category's listing opens in Main with the shop's products as cards; + on a card adds it to the server's cart. */
@RunWith(RobolectricTestRunner::class)
class ProductPageScreenTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun categoryListingShowsCardsAndAddsToCart() {
        val activity = launchMain()
        signIn(server, PHONE)
        // "NA==" is the uid of the shop's Fruits category.
        activity.navController.navigate(R.id.productPageFragment, bundleOf("categoryId" to "NA==", "productMode" to ProductPageMode.BY_CATEGORY, "inOffersMode" to false))
        val fragment = awaitValue { activity.currentFragment as? ProductPageFragment }
        val list = fragment.binding.recyclerView
        val adapter = awaitValue { list.adapter as? EpoxyControllerAdapter }
        idleUntil { adapter.copyOfModels.count { it is ProductItemEpoxyModel_ } == 4 }
        // index counts product cards only, skipping any other models: index 0 is the first
        // ProductItemEpoxyModel_, whatever its adapter position. The list is measured at 1080 by
        // 8000 pixels and laid out on every try so the holder at that position is bound. takeIf
        // makes awaitValue retry until the card's Compose tree has nodes.
        fun card(index: Int): List<Pair<String?, SemanticsNode>> = awaitValue {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 8000)
            val position = adapter.copyOfModels.withIndex().filter { it.value is ProductItemEpoxyModel_ }[index].index
            list.findViewHolderForAdapterPosition(position)?.let { nodes(it.itemView) }?.takeIf { it.isNotEmpty() }
        }
        // The first node with text on each card is taken as its name; a card with no text node
        // would throw NoSuchElementException.
        val names = (0 until 4).map { i -> card(i).mapNotNull { it.first }.first() }
        assertEquals(listOf("Apples 1kg", "Bananas 1kg", "Oranges 1kg", "Grapes 500g"), names)

        // The card's last clickable node is the quantity selector's +.
        card(0).last { it.second.config.getOrNull(SemanticsActions.OnClick) != null }.second.config[SemanticsActions.OnClick].action!!.invoke()
        // The cart is looked up once; idleUntil then re-reads its items on each poll until the SKU
        // appears.
        val cart = server.shop.customerCart(server.shop.customer(PHONE)!!)
        idleUntil { cart.items.any { it.sku == "SKU001" } }
    }

    /** Each node of the card's compose tree, with its text if it has one. */
    private fun nodes(view: View): List<Pair<String?, SemanticsNode>> {
        // Searches depth-first: it returns the view itself if it is a Compose root, otherwise the
        // first root found among its children in order, or null for a leaf view.
        fun composeRoot(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }
        val root = composeRoot(view) ?: return emptyList()
        fun collect(node: SemanticsNode): List<Pair<String?, SemanticsNode>> =
            listOf(node.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text to node) + node.children.flatMap(::collect)
        // The unmerged tree keeps each child node separate, so texts and click actions are not
        // folded into their clickable ancestors.
        return collect(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private companion object {
        const val PHONE = "0501234567"
    }
}
