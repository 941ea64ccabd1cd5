package com.app.features.product

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.descendants
import app.ui.widget.LabeledCheckBoxRow
import com.app.features.filter.FilterFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain
import testing.layOut
import testing.openSearch

/**
 * Main's search icon opens search; a search's filter screen lists the shop's two brands (option values as its
 * catalogue gives them) as options to pick, not as a yes/no toggle, and a picked one counts its products on the server.
 */
@RunWith(RobolectricTestRunner::class)
class SearchBrandFilterTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun searchFromMainOffersItsBrands() {
        val activity = launchMain()
        val search = openSearch(activity)
        val field = search.binding.searchLayout.searchEditText
        field.setText("apple")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { (search.viewModel.stateHolder.state as? State.LoadingDataSuccess)?.totalProductsCount == 2 }
        search.binding.searchLayout.filterButton.performClick()

        val filter = awaitValue { activity.currentFragment as? FilterFragment }
        val list = filter.binding!!.recyclerView
        fun texts(view: android.view.View) = (view as? ViewGroup)?.descendants.orEmpty().filterIsInstance<TextView>().map { it.text.toString() }.toList()
        awaitValue { layOut(list).children.firstOrNull { "Brand" in texts(it) } }.performClick()
        val options = awaitValue {
            layOut(list).children.flatMap { (it as? ViewGroup)?.descendants.orEmpty().filterIsInstance<LabeledCheckBoxRow>() }.toList().takeIf { it.size == 2 }
        }
        assertEquals(listOf("Green Farm", "Clear Spring"), options.map { it.checkBox.tag })
        options[0].row.performClick()
        idleUntil { filter.binding!!.applyButton.text.endsWith(" 1") }
    }
}
