package com.app.feat_about

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.feat_about.databinding.DynamicContentListItemBinding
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
import testing.layOut
import testing.tapAccountRow

/** The account tab's About row opens the about screen, whose first card opens the about-us page, loaded from the stand-in shop server's CMS and laid out. */
@RunWith(RobolectricTestRunner::class)
class AboutPagesTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun firstCardShowsTheAboutUsPage() {
        val activity = launchMain()
        tapAccountRow(activity, "About")
        shadowOf(Looper.getMainLooper()).idle()
        activity.currentFragment!!.requireView().findViewById<View>(R.id.firstCard).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.dynamicContentFragment, activity.navController.currentDestination?.id)
        val list = activity.currentFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as DynamicContentAdapter
        idleUntil { adapter.currentList.isNotEmpty() }
        assertEquals(listOf("About us"), adapter.currentList.map { it.title })
        assertEquals(View.VISIBLE, list.visibility)
        // The page's row is laid out, showing its title.
        idleUntil { layOut(list).childCount == 1 }
        assertEquals("About us", DynamicContentListItemBinding.bind(list.getChildAt(0)).label.text.toString())
    }
}
