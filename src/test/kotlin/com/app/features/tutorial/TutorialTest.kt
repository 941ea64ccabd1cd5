package com.app.features.tutorial

import android.os.Looper
import android.view.View
import com.app.features.map.MapsActivity
import com.app.features.tutorial.databinding.ActivityTutorialBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 2: the tutorial pages move on with the arrow; the last page's button opens the location picker and closes the tutorial. */
@RunWith(RobolectricTestRunner::class)
class TutorialTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun lastPageOpensTheMap() {
        val activity = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        val binding = activity.binding as ActivityTutorialBinding
        assertEquals(View.GONE, binding.nextButton.visibility)
        repeat(activity.pages.size - 1) {
            binding.tutorialZoom.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(activity.pages.size - 1, binding.viewPager.currentItem)
        assertEquals(View.VISIBLE, binding.nextButton.visibility)
        binding.nextButton.performClick()
        assertEquals(MapsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
