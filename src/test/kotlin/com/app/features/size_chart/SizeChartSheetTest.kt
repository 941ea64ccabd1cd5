/*
 * Shows SizeChartBottomSheetFragment in a bare activity with two AppSizeChart entries in its
 * "charts" argument. It treats the sheet's root view as the RecyclerView and taps the second
 * chart's row. The tap sets that chart's isExpanded, and the list then grows by one row. Koin is
 * stopped after each test.
 */
package com.app.features.size_chart

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.app.features.productdetails.databinding.ItemSizeChartMainBinding
import com.app.ui.models.product.AppSizeChart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.idleUntil

/** The size chart: the product's charts listed in the sheet; tapping one opens its chart image. */
@RunWith(RobolectricTestRunner::class)
class SizeChartSheetTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun chartOpensOnTap() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val charts = arrayOf(AppSizeChart("Shirts", "https://img/shirts.png"), AppSizeChart("Shoes", "https://img/shoes.png"))
        val sheet = SizeChartBottomSheetFragment()
        sheet.arguments = bundleOf("charts" to charts)
        sheet.show(activity.supportFragmentManager, "sizeChart")
        shadowOf(Looper.getMainLooper()).idle()

        val list = sheet.requireView() as RecyclerView
        // Three rows for two charts means one row sits ahead of them, so Shirts is child 1 and
        // Shoes is child 2.
        assertEquals(3, list.adapter!!.itemCount)
        val shoes = ItemSizeChartMainBinding.bind(list.getChildAt(2))
        assertEquals("Shoes", shoes.titleText.text.toString())
        shoes.root.performClick()
        // The expanded flag is read from the test's own charts array.
        assertEquals(true, charts[1].isExpanded)
        // The controller builds its models off the main thread.
        idleUntil { list.adapter!!.itemCount >= 4 }
        // Four rows: the three from before the tap plus one for the opened chart image.
        assertEquals(4, list.adapter!!.itemCount)
    }
}
