/*
 * Sets a default location, builds the home view model from the Koin graph and resumes it. It then
 * checks the loaded state's items, banner titles, deals and location.
 */
package com.app.features.home

import app.cart.sync.DefaultLocationSetter
import com.app.core.models.DefaultLocation
import com.app.ui.models.AppHomeItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue

/** The home view model, from TheApp's Koin graph, loads the shop's feed on start: its banner and its deals carousel. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun feedLoadsFromTheShop() {
        val koin = GlobalContext.get()
        val location = DefaultLocation(1, "CAI", "Cairo", 11, "NSR", "Nasr City", 111, "Z7", "Zone 7", availableStore = null)
        // The location is set before the view model is created and resumed, and the loaded state
        // must carry it back.
        koin.get<DefaultLocationSetter>().setDefaultLocation(location)
        val viewModel = koin.get<HomeViewModel> { parametersOf(true) }
        // onResume starts the load; nothing else in the test drives it.
        viewModel.onResume()
        val loaded = awaitValue { viewModel.stateFlow.value as? HomeBaseState.LoadingDataSuccess }
        // Items are compared by name and in order, so the first is the banner and the second the
        // carousel, as the casts below expect.
        assertEquals(listOf("Banners", "Deals", "Shop by category", "Top brands", "Recently viewed"), loaded.content.homeItems.map { it.name })
        assertEquals(listOf("Fresh week", "Pantry deal"), (loaded.content.homeItems[0] as AppHomeItem.HomeBanner).banners.map { it.title })
        assertTrue((loaded.content.homeItems[1] as AppHomeItem.HomeCarousel).carousel.products.any { it.name == "Bananas 1kg" })
        // toDistrictCity() is the form in which the loaded state holds the location.
        assertEquals(location.toDistrictCity(), loaded.location)
    }
}
