package com.app.features.home

import com.app.core.databinding.FlashSaleTimerBinding
import com.app.core.epoxy.FlashSaleTimerMessage_
import com.app.features.productdetails.ProductDetailsFragment
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.holderOf
import testing.launchMain

/** Home shows the server's flash sale in its timer row, counting down to the sale's end; tapping it opens the sale's product. */
@RunWith(RobolectricTestRunner::class)
class HomeFlashSaleTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun flashSaleRowCountsDownAndOpensItsProduct() {
        val activity = launchMain()
        val fragment = awaitValue { activity.currentFragment as? HomeFragment }
        val list = awaitValue { fragment.binding.recyclerView.takeIf { it.adapter != null } }
        val row = FlashSaleTimerBinding.bind(holderOf(list, FlashSaleTimerMessage_::class.java))
        assertEquals("Flash sale: Bananas 1kg", row.secondTextView.text.toString())

        // The sale ends at the end of today: the row counts the seconds left down, a second a tick.
        fun shown() = row.firstTextView.text.toString().takeIf { it.isNotEmpty() }?.split(":")?.fold(0L) { s, part -> s * 60 + part.toLong() }
        val first = awaitValue { shown() }
        val left = Duration.between(LocalDateTime.now(), LocalDate.now().atTime(23, 59, 59)).seconds
        assertTrue("$first of $left", first in left - 60..left + 60)
        awaitValue { shown()?.takeIf { it < first } }

        row.container.performClick()
        awaitValue { activity.currentFragment as? ProductDetailsFragment }
        assertEquals("bananas-1kg", activity.navController.currentBackStackEntry?.arguments?.getString("urlKey"))
    }
}
