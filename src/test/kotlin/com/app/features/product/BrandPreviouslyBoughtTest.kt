/*
 * Adds an SKU009 line to the customer's cart on the server, then places the order. Home's brand
 * tile is clicked next, and the product page's view model state is checked against the server's
 * brand-1 products and the previously bought subset. Finally, the Epoxy adapter's models confirm
 * which title heads that subset.
 */
package com.app.features.product

import com.airbnb.epoxy.EpoxyControllerAdapter
import com.app.R
import com.app.app_home.databinding.HomeBrandBinding
import com.app.core.epoxy.HalfBoldTitleModel_
import com.app.features.home.HomeFragment
import com.app.features.home.views.HomeBrand_
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Item
import testing.ShopRule
import testing.awaitValue
import testing.holderOf
import testing.launchMain
import testing.placeOrder
import testing.signIn

/** A signed-in customer's brand listing (home's Green Farm tile) loads that brand's products and, of an order of Apples and Basmati Rice, only the brand's Apples under the listing's previously bought title. */
@RunWith(RobolectricTestRunner::class)
class BrandPreviouslyBoughtTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun brandListingShowsThatBrandsPreviouslyBought() {
        val activity = launchMain()
        signIn(shop.server, PHONE)
        shop.server.shop.run { customerCart(customer(PHONE)!!).items += Item(2, "SKU009", 1.0) }
        placeOrder(shop.server, PHONE)
        val home = awaitValue { activity.currentFragment as? HomeFragment }
        // Waits until home's list has an adapter, since the brand tile's holder is looked up in
        // it.
        val list = awaitValue { home.binding.recyclerView.takeIf { it.adapter != null } }
        HomeBrandBinding.bind(holderOf(list, HomeBrand_::class.java)).brandImage.performClick()
        val listing = awaitValue { activity.currentFragment as? ProductPageFragment }
        val loaded = awaitValue { listing.viewModel.eventLiveData.value as? State.LoadingDataSuccess }
        // The expected listing is every server product with brand 1, in the server's order,
        // compared by name.
        assertEquals(shop.server.shop.products.filter { it.brand == 1 }.map { it.name }, loaded.products.map { it.name })
        // Only Apples counts as previously bought, so products of other brands in the order are
        // left out.
        assertEquals(listOf("Apples 1kg"), loaded.previousBoughtProducts.map { it.name })
        // The listing shows them under its previously bought title.
        val adapter = listing.binding.recyclerView.adapter as EpoxyControllerAdapter
        // The first HalfBoldTitleModel_ among the adapter's models must carry the previously
        // bought title string.
        assertEquals(activity.getString(R.string.title_previously_bought), awaitValue { adapter.copyOfModels.filterIsInstance<HalfBoldTitleModel_>().firstOrNull() }.title())
    }

    private companion object {
        const val PHONE = "0501234566"
    }
}
