/*
 * Saves a default location through the StoreLocationRepository in Koin before SplashActivity is
 * built, then waits for the activity splash starts and checks that it is MainActivity. The save
 * comes before setup, so the location is already stored when splash starts.
 */
package com.app.features.splash

import app.garvorio.StoreLocationRepository
import com.app.core.models.AvailableStore
import com.app.core.models.DefaultLocation
import com.app.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.awaitValue

/** A returning user, whose delivery location is saved, goes from the launcher straight to MainActivity. */
@RunWith(RobolectricTestRunner::class)
class ReturningUserTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun savedLocationOpensMain() {
        val store = AvailableStore("Nasr City", "src_nasr", 30.05, 31.34, "Nasr", null, 7)
        GlobalContext.get().get<StoreLocationRepository>().saveDefaultLocation(
            DefaultLocation(1, "CAI", "Cairo", 2, "NSR", "Nasr City", 3, "Z7", "Zone 7", availableStore = store)
        )
        // setup() runs the activity through create, start and resume, so splash begins its
        // start-up here.
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = awaitValue { shadowOf(activity).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)
    }
}
