/*
 * Builds the onboarding view model by hand, without ShopRule or Koin and on a plain Application,
 * around a StoreLocationRepository wired to its own ShopServer. Region loading is sent as an event
 * and also run directly under runBlocking. Each later step sets one of the view model's flows and
 * waits for the state that follows. The chain ends by saving the default location, checking its
 * codes and store, and reading it back from the repository.
 */
package com.app.features.onboarding

import android.app.Application
import app.cart.sync.CityRepository
import app.cart.sync.DefaultLocationSetter
import app.cart.sync.DistrictRepository
import app.cart.sync.RegionRepository
import app.category.db.DatabaseHolder
import app.garvorio.StoreLocationRepository
import app.logging.Logger2
import app.product.ProductRepository
import com.apollographql.apollo3.ApolloClient
import com.app.core.db.AppDatabase_Impl
import com.app.core.models.AppRegion
import config.AppConfiguration2
import json.JsonSerializer
import kotlinx.coroutines.runBlocking
import network.ApiGateway
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preferences.PreferencesStore
import server.ShopServer
import testing.awaitValue

/** Onboarding: regions, then the chosen region's cities and the chosen city's districts, from the stand-in shop server, end in the location that is saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegionsViewModelTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server, and the After method
     * stops it.
     */
    private val server = ShopServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun pickingRegionCityAndDistrictGivesTheLocationWithItsStore() {
        val app = RuntimeEnvironment.getApplication()
        val client = ApolloClient.Builder().serverUrl(server.url).build()
        val store = StoreLocationRepository(ApiGateway(client), PreferencesStore(app), JsonSerializer, Logger2(), ProductRepository(), DatabaseHolder(AppDatabase_Impl()))
        val config = AppConfiguration2()
        val viewModel = RegionsViewModel(RegionRepository(store), CityRepository(store), DistrictRepository(store), DefaultLocationSetter(store), config)
        viewModel.handleEvent(RegionsEvent.LoadRegions)
        runBlocking { viewModel.loadRegions() }
        val regions = awaitValue { viewModel.eventLiveData.value as? RegionsState.RegionsLoaded }.regions
        assertEquals(listOf("Cairo", "Giza"), regions.map { it.name })

        viewModel.regionFlow.value = regions[0] as AppRegion
        // takeIf waits past any AreasLoaded with an empty list, so the assertion sees the loaded
        // cities.
        val cities = awaitValue { (viewModel.eventLiveData.value as? RegionsState.AreasLoaded)?.takeIf { it.areas.isNotEmpty() } }.areas
        assertEquals(listOf("Nasr City", "Maadi"), cities.map { it.name })

        viewModel.areaFlow.value = cities[0]
        val districts = awaitValue { (viewModel.eventLiveData.value as? RegionsState.DistrictsLoaded)?.takeIf { it.districts.isNotEmpty() } }.districts
        assertEquals(listOf("Zone 7", "Zone 10"), districts.map { it.name })

        viewModel.districtFlow.value = districts[0]
        runBlocking { viewModel.saveDefaultLocation() }
        val location = viewModel.defaultLocation!!
        // Choosing Cairo, Nasr City and Zone 7 gives the codes CAI, NSR and Z7.
        assertEquals(listOf("CAI", "NSR", "Z7"), listOf(location.defaultRegionCode, location.defaultCityCode, location.defaultDistrictCode))
        assertEquals("src_nasr", location.availableStore?.storeCode)
        // Set through a fresh setter and then compared with what the repository returns.
        DefaultLocationSetter(store).setDefaultLocation(location)
        assertEquals(location, store.getDefaultLocation())
    }
}
