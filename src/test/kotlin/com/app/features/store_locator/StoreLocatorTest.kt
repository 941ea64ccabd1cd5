package com.app.features.store_locator

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import server.ShopServer
import testing.awaitValue

/** Job 34: the store locator's view model, from TheApp's Koin graph, loads the shop's stores and regions. */
@RunWith(RobolectricTestRunner::class)
class StoreLocatorTest {
    private val server = ShopServer.start().also { System.setProperty("shop.server.url", it.url) }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    @Test
    fun storesAndRegionsAreLoaded() {
        val viewModel = GlobalContext.get().get<StoreLocatorViewModel>()
        val loaded = awaitValue { viewModel.eventLiveData.value as? StoreLocatorState.DataLoaded }
        assertEquals(listOf("Nasr City Store", "Maadi Store"), loaded.stores.map { it.storeName })
        assertEquals(listOf("Cairo", "Giza"), loaded.regions.map { it.name })
        assertEquals("Cairo", loaded.selectedRegion?.name)
    }
}
