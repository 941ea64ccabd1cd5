package com.app.feat_about

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import content.DynamicContentAdapter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.idleUntil
import testing.launchMain

/** Job 33: the about screen's first card opens the about-us page, loaded from the stand-in shop server's CMS. */
@RunWith(RobolectricTestRunner::class)
class AboutPagesTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun firstCardShowsTheAboutUsPage() {
        val activity = launchMain()
        activity.navController.navigate(R.id.aboutFragment)
        shadowOf(Looper.getMainLooper()).idle()
        activity.currentFragment!!.requireView().findViewById<View>(R.id.firstCard).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.dynamicContentFragment, activity.navController.currentDestination?.id)
        val list = activity.currentFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as DynamicContentAdapter
        idleUntil { adapter.currentList.isNotEmpty() }
        assertEquals(listOf("About us"), adapter.currentList.map { it.title })
        assertEquals(View.VISIBLE, list.visibility)
    }
}
