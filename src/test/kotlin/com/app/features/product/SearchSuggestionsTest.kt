/*
 * Opens search from Main and types "juice" into the search field. It then waits until the Epoxy
 * adapter holds three suggestion models and lays the RecyclerView out by hand so their rows are
 * bound. Each row's item view is read as a TextView to check the order of the suggestions. Tapping
 * the second row must open ProductDetailsFragment, with that product's urlKey in the back stack
 * entry's arguments.
 */
package com.app.features.product

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.app.features.product.views.SuggestionItemModel_
import com.app.features.productdetails.ProductDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain
import testing.openSearch

/** Text typed in the listing's search bar lists the shop's matching products; a chosen one opens its details. */
@RunWith(RobolectricTestRunner::class)
class SearchSuggestionsTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun typedTextShowsSuggestionsAndOpensTheChosenProduct() {
        val activity = launchMain()
        // Main's search icon opens search mode on the recent searches.
        val fragment = openSearch(activity)
        // Only the text is set, with no editor action, so the suggestions come from typing alone.
        fragment.binding.searchLayout.searchEditText.setText("juice")

        val list = fragment.binding.recyclerView
        val adapter = awaitValue { list.adapter as? EpoxyControllerAdapter }
        idleUntil { adapter.copyOfModels.count { it is SuggestionItemModel_ } == 3 }
        // takeIf with size 3 makes awaitValue retry until every suggestion row is bound and is a
        // TextView.
        val rows = awaitValue {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            adapter.copyOfModels.withIndex().filter { it.value is SuggestionItemModel_ }
                .mapNotNull { list.findViewHolderForAdapterPosition(it.index)?.itemView as? TextView }.takeIf { it.size == 3 }
        }
        assertEquals(listOf("Orange Juice 1L", "Mango Juice 1L", "Apple Juice 1L"), rows.map { it.text.toString() })

        // Index 1 is Mango Juice 1L in the order asserted above, which is why its urlKey is the
        // one expected.
        rows[1].performClick()
        awaitValue { activity.currentFragment as? ProductDetailsFragment }
        assertEquals("mango-juice-1l", activity.navController.currentBackStackEntry?.arguments?.getString("urlKey"))
    }
}
