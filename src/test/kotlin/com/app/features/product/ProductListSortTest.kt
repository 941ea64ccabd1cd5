package com.app.features.product

import app.cart.sync.DefaultLocationSetter
import com.app.core.enums.ProductPageMode
import app.product.ProductPageModeValue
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

/** A sort chosen on the filter screen reloads the listing in that order from the shop, and stays chosen. */
@RunWith(RobolectricTestRunner::class)
class ProductListSortTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun aChosenSortReloadsInThatOrderAndStaysChosen() {
        val koin = GlobalContext.get()
        koin.get<DefaultLocationSetter>().setDefaultLocation(DefaultLocation(1, "CAI", "Cairo", 11, "NSR", "Nasr City", 111, "Z7", "Zone 7", availableStore = null))
        val viewModel = koin.get<ProductListViewModel> { parametersOf("NA==", null, ProductPageMode.BY_CATEGORY, null) }
        viewModel.handleEvent(Event.OnStart)
        viewModel.loadPage(1)
        val first = awaitValue { viewModel.eventLiveData.value as? State.LoadingDataSuccess }
        // As the filter screen hands back its result: the price sort, highest first, then a reload.
        val byPrice = first.filters.sort.options.first { it.value == "price" }.copy(sortOption = ProductPageModeValue.DESC)
        viewModel.filters = first.filters.copy(sort = first.filters.sort.copy(selectedOption = byPrice))
        viewModel.refreshIfIdle()
        val sorted = awaitValue { (viewModel.eventLiveData.value as? State.LoadingDataSuccess)?.takeIf { it !== first } }
        // Bananas sell at their special price, 27.5.
        assertEquals(listOf("Apples 1kg", "Grapes 500g", "Bananas 1kg", "Oranges 1kg"), sorted.products.map { it.name })
        assertEquals(byPrice, sorted.filters.sort.selectedOption)
    }
}
