/*
 * Follows a first launch from SplashActivity into the tutorial, then steps through every page.
 * Robolectric does not start the next activity itself, so the test reads the splash's next started
 * intent and builds the tutorial from it. After the last page it checks that the map is started
 * and the tutorial is finishing.
 */
package com.app.features.tutorial

import android.os.Looper
import android.view.View
import com.app.features.map.MapsActivity
import com.app.features.splash.SplashActivity
import com.app.features.tutorial.databinding.ActivityTutorialBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.awaitValue

/** A first run goes from the launcher to the tutorial; its pages move on with the arrow; the last page's button opens the location picker and closes the tutorial. */
@RunWith(RobolectricTestRunner::class)
class TutorialTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun lastPageOpensTheMap() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Polls because the splash may start its next activity only after queued work has run.
        val toTutorial = awaitValue { shadowOf(splash).nextStartedActivity }
        assertEquals(TutorialActivity::class.java.name, toTutorial.component?.className)
        // Built with the splash's own intent, so the tutorial receives whatever extras it was
        // given.
        val activity = Robolectric.buildActivity(TutorialActivity::class.java, toTutorial).setup().get()
        val binding = activity.binding as ActivityTutorialBinding
        assertEquals(View.GONE, binding.nextButton.visibility)
        // From the first page, pages.size - 1 arrow taps reach the last one; with three pages, two
        // taps land on item 2.
        repeat(activity.pages.size - 1) {
            binding.tutorialZoom.performClick()
            // Lets each page change settle before the next tap.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(activity.pages.size - 1, binding.viewPager.currentItem)
        assertEquals(View.VISIBLE, binding.nextButton.visibility)
        binding.nextButton.performClick()
        assertEquals(MapsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Shows the tutorial closed itself after starting MapsActivity.
        assertTrue(activity.isFinishing)
    }
}
