/*
 * Walks the activity from home to the product listing: it finds the carousel that shows the banana
 * product and clicks its view-all node. It then checks the listing's mode and its loaded product
 * names against the server's catalogue.
 */
package com.app.features.home

import com.app.core.enums.ProductPageMode
import com.app.features.product.ProductPageFragment
import com.app.features.product.State
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.clickableNode
import testing.composeTexts
import testing.holderOf
import testing.launchMain

/** Home's deals carousel "view all" opens the product listing with that carousel's products. */
@RunWith(RobolectricTestRunner::class)
class HomeCarouselViewAllTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun viewAllOpensTheCarouselListing() {
        val activity = launchMain()
        val home = awaitValue { activity.currentFragment as? HomeFragment }
        val list = awaitValue { home.binding.recyclerView.takeIf { it.adapter != null } }
        // The takeIf gives null until the carousel's Compose texts include "Bananas 1kg", so a
        // holder whose content is not yet filled is passed over.
        val carousel = awaitValue { holderOf(list, ProductsCarouselEpoxyModel_::class.java).takeIf { "Bananas 1kg" in composeTexts(it) } }
        // Calls the node's OnClick semantics action directly rather than sending a touch; the
        // first !! fails the test if no clickable node carries the view-all text.
        clickableNode(carousel, home.getString(com.app.R.string.app_home_view_all))!!.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()

        val listing = awaitValue { activity.currentFragment as? ProductPageFragment }
        assertEquals(ProductPageMode.HOME_CAROUSEL, listing.args.productMode)
        val loaded = awaitValue { listing.viewModel.eventLiveData.value as? State.LoadingDataSuccess }
        // Only products with a non-null special count as deals; the two lists are compared in
        // order, so the listing must keep the server's product order.
        val deals = shop.server.shop.products.filter { it.special != null }.map { it.name }
        assertEquals(deals, loaded.products.map { it.name })
    }
}
