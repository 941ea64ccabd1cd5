/*
 * Resolves ProductListViewModel from the running Koin graph, passing a category uid and
 * BY_CATEGORY as its parameters. It sets a default location, sends OnStart, asks for page 1 from
 * ShopRule's shop, then waits on eventLiveData for a LoadingDataSuccess. That state's products,
 * total count and sort options are then checked against what the shop holds.
 */
package com.app.features.product

import app.cart.sync.DefaultLocationSetter
import com.app.core.enums.ProductPageMode
import com.app.core.models.DefaultLocation
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue

/** A category listing's view model, from TheApp's Koin graph, loads the category's products and sort options from the shop. */
@RunWith(RobolectricTestRunner::class)
class ProductListingTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun categoryListingLoadsTheShopProducts() {
        val koin = GlobalContext.get()
        // The location is set before the view model is resolved or started, so its first load runs
        // with it already stored.
        koin.get<DefaultLocationSetter>().setDefaultLocation(DefaultLocation(1, "CAI", "Cairo", 11, "NSR", "Nasr City", 111, "Z7", "Zone 7", availableStore = null))
        // "NA==" is the uid of the shop's Fruits category.
        val viewModel = koin.get<ProductListViewModel> { parametersOf("NA==", null, ProductPageMode.BY_CATEGORY, null) }
        // OnStart is sent before loadPage(1); the test keeps that order.
        viewModel.handleEvent(Event.OnStart)
        viewModel.loadPage(1)
        // awaitValue keeps retrying while the live value is null or any other state, such as a
        // loading one.
        val loaded = awaitValue { viewModel.eventLiveData.value as? State.LoadingDataSuccess }
        // The names must come in the shop's own order, and all four fit on page 1.
        assertEquals(listOf("Apples 1kg", "Bananas 1kg", "Oranges 1kg", "Grapes 500g"), loaded.products.map { it.name })
        assertEquals(4, loaded.totalProductsCount)
        assertEquals(listOf("position", "name", "price"), loaded.filters.sort.options.map { it.value })
    }

}
