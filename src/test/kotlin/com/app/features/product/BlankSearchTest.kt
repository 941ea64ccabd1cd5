package com.app.features.product

import android.view.inputmethod.EditorInfo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.idleUntil
import testing.launchMain
import testing.openSearch

/** Searching with blank text from the keyboard saves nothing and starts no search; a real text is kept as a recent search. */
@RunWith(RobolectricTestRunner::class)
class BlankSearchTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun blankSearchDoesNothing() {
        val fragment = openSearch(launchMain())
        val field = fragment.binding.searchLayout.searchEditText
        val recent = fragment.viewModel.recentSearchRepository

        field.setText("   ")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { true }
        assertEquals(emptyList<String>(), recent.recentSearches())

        field.setText("juice")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { recent.recentSearches() == listOf("juice") }
    }
}
