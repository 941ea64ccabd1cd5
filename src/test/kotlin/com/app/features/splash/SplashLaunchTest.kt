package com.app.features.splash

import com.app.TheApp
import com.app.features.tutorial.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.awaitValue

/** Job 1's start: the manifest's TheApp loads its Koin modules and the launcher routes a first run to the tutorial. */
@RunWith(RobolectricTestRunner::class)
class SplashLaunchTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun firstRunGoesToTheTutorial() {
        assertEquals(TheApp::class.java, RuntimeEnvironment.getApplication().javaClass)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = awaitValue { shadowOf(activity).nextStartedActivity }
        assertEquals(TutorialActivity::class.java.name, next.component?.className)
    }
}
