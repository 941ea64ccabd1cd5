/*
 * Launches main and waits for home's Epoxy adapter to hold a carousel model. It then lays the list
 * out by hand so that view holders exist, and reads the text of the carousel's first banner.
 */
package com.app.features.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.app.core.databinding.HomeBannerItemViewBinding
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain

/** Main opens on the home screen, whose feed from the stand-in server shows the shop's first banner. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun homeShowsTheServersFirstBanner() {
        val activity = launchMain(pending = emptySet())
        val fragment = awaitValue { activity.currentFragment as? HomeFragment }
        val list = fragment.binding.recyclerView
        val adapter = awaitValue { list.adapter as? EpoxyControllerAdapter }
        idleUntil { adapter.copyOfModels.any { it is CarouselModel_ } }
        // A model's index in copyOfModels is its adapter position.
        val position = adapter.copyOfModels.indexOfFirst { it is CarouselModel_ }
        // RecyclerView has view holders only for laid-out children, so the list is measured and
        // laid out at a fixed 1080 by 4000 pixels before the carousel's holder is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // The cast fails if the carousel's item view is not itself a RecyclerView.
        val carousel = awaitValue { list.findViewHolderForAdapterPosition(position) }.itemView as RecyclerView
        val banner = HomeBannerItemViewBinding.bind(awaitValue { carousel.findViewHolderForAdapterPosition(0) }.itemView)
        assertEquals("Fresh week", banner.textView.text.toString())
    }
}
