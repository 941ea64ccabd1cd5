/*
 * Saves a default location before the registration view model is taken from Koin, so its first
 * loaded state carries that location's city. The test then sets the selected region and city flows
 * in turn. After each change it waits for a state that holds the dependent list.
 */
package com.app.features.auth.register

import app.garvorio.StoreLocationRepository
import com.app.core.models.AvailableStore
import com.app.core.models.DefaultLocation
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue

/** The registration form loads the regions and the saved location's cities; another region brings its cities, a city its districts. */
@RunWith(RobolectricTestRunner::class)
class RegisterViewModelTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun regionsAndCitiesLoad() {
        val store = AvailableStore("Nasr City", "src_nasr", 30.05, 31.34, "Nasr", null, 7)
        // This must run before the view model is obtained; userCurrentCity comes from this saved
        // location's city.
        GlobalContext.get().get<StoreLocationRepository>().saveDefaultLocation(
            DefaultLocation(1, "CAI", "Cairo", 11, "NSR", "Nasr City", 111, "Z7", "Zone 7", availableStore = store)
        )
        val viewModel = GlobalContext.get().get<RegisterViewModel>()
        val loaded = awaitValue { viewModel.state.value as? RegistrationState.InfoLoaded }
        assertEquals(listOf("Cairo", "Giza"), loaded.regions.map { it.name })
        assertEquals(listOf("Nasr City", "Maadi"), loaded.areas.orEmpty().map { it.name })
        assertEquals("Nasr City", loaded.userCurrentCity.name)

        // Index 1 is Giza, the second of the loaded regions.
        viewModel.selectedRegionFlow.value = loaded.regions[1]
        // Cairo's areas may still be in the state, so only a state whose areas include Dokki is
        // accepted.
        val giza = awaitValue { (viewModel.state.value as? RegistrationState.InfoLoaded)?.takeIf { it.areas.orEmpty().any { c -> c.name == "Dokki" } } }
        assertEquals(listOf("Dokki"), giza.areas.orEmpty().map { it.name })

        // Dokki is Giza's only area, so index 0 is Dokki.
        viewModel.selectedCityFlow.value = giza.areas!![0]
        val dokki = awaitValue { (viewModel.state.value as? RegistrationState.InfoLoaded)?.takeIf { !it.districts.isNullOrEmpty() } }
        assertEquals(listOf("Mesaha"), dokki.districts!!.map { it.name })
    }
}
