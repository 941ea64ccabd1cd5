package com.app.features.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.app.R
import com.app.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain

/** A home banner opens what its link names (here a category, looked up on the stand-in server by its url key). */
@RunWith(RobolectricTestRunner::class)
class HomeOffersTest {
    @get:Rule val shop = ShopRule()

    private fun openHome(): Pair<MainActivity, HomeFragment> {
        // The category listing (ProductPageFragment) still waits in src/pending: an empty fragment stands in for it.
        val activity = launchMain(pending = setOf("com.app.features.product.ProductPageFragment"))
        return activity to awaitValue { activity.currentFragment as? HomeFragment }
    }

    @Test
    fun bannerOpensItsCategory() {
        val (activity, fragment) = openHome()
        val list = fragment.binding.recyclerView
        val adapter = awaitValue { list.adapter as? EpoxyControllerAdapter }
        idleUntil { adapter.copyOfModels.any { it is CarouselModel_ } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val carousel = awaitValue { list.findViewHolderForAdapterPosition(adapter.copyOfModels.indexOfFirst { it is CarouselModel_ }) }.itemView as RecyclerView
        // "Fresh week" links to the category "fruits", looked up on the server by its url key.
        awaitValue { carousel.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.productPageFragment }
        val args = activity.navController.currentBackStackEntry!!.arguments!!
        assertEquals("NA==", args.getString("categoryId"))
        assertEquals("Fruits", args.getString("sectionName"))
    }
}
