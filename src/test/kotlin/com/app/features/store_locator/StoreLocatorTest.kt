package com.app.features.store_locator

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ShopServer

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
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.eventLiveData.value !is StoreLocatorState.DataLoaded && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
        val loaded = viewModel.eventLiveData.value as StoreLocatorState.DataLoaded
        assertEquals(listOf("Nasr City Store", "Maadi Store"), loaded.stores.map { it.storeName })
        assertEquals(listOf("Cairo", "Giza"), loaded.regions.map { it.name })
        assertEquals("Cairo", loaded.selectedRegion?.name)
    }
}
