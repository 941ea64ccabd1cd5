/*
 * Starts on the categories tab: it opens the Fresh Food subcategories, taps the Fruits row and
 * waits for the product listing to load. Main's search bar then shows a trailing icon, which must
 * be visible and opens the filter screen. The test waits for the apply button text to end with 4,
 * the count for this listing. It finds the lowest-price chip by its string resource inside the
 * laid-out filter list and taps it, then apply. Finally it waits for a listing state whose
 * selected sort value is "price".
 */
package com.app.features.filter

import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.descendants
import com.app.R
import com.app.databinding.ActivityMainBinding
import com.app.features.product.ProductPageFragment
import com.app.features.product.State
import com.dalderel.categories_feat_ui.epoxy.SubCategoryItemModel_
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.categoryRow
import testing.idleUntil
import testing.launchMain
import testing.layOut
import testing.openSubCategories

/**
 * On a category listing opened from the categories tab, Main's bar shows its filter icon, which opens the filter
 * screen; "lowest price" tapped there while the default sort is checked sorts the listing by price.
 */
@RunWith(RobolectricTestRunner::class)
class ListingFilterIconTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun filterIconOpensFiltersAndLowestPriceSorts() {
        val activity = launchMain()
        val fresh = openSubCategories(activity, "Fresh Food")
        // The row is chosen by its model type and category name, not by its position.
        categoryRow(fresh) { it is SubCategoryItemModel_ && it.category().name == "Fruits" }.performClick()
        val listing = awaitValue { activity.currentFragment as? ProductPageFragment }
        idleUntil { listing.viewModel.stateHolder.state is State.LoadingDataSuccess }
        // The icon belongs to Main's bar rather than the listing fragment, so it is read from the
        // activity binding.
        val icon = (activity.binding as ActivityMainBinding).searchAppBar.trailing
        assertTrue(icon.isShown)
        icon.performClick()

        val filter = awaitValue { activity.currentFragment as? FilterFragment }
        val apply = filter.binding!!.applyButton
        idleUntil { apply.text.endsWith(" 4") }
        val lowest = awaitValue {
            // The chips sit inside nested view groups, so the descendants of each laid-out child
            // are searched. A child that is not a ViewGroup contributes nothing.
            layOut(filter.binding!!.recyclerView).children.flatMap { (it as? ViewGroup)?.descendants.orEmpty() }
                .filterIsInstance<Chip>().firstOrNull { it.text == activity.getString(R.string.sort_lowest_price) }
        }
        lowest.performClick()
        apply.performClick()
        // Waiting for the sort value, rather than for any success state, skips the listing state
        // that was loaded before the filter was applied.
        val sorted = awaitValue {
            ((activity.currentFragment as? ProductPageFragment)?.viewModel?.stateHolder?.state as? State.LoadingDataSuccess)
                ?.takeIf { it.filters.sort.selectedOption?.value == "price" }
        }
        // Bananas sell at their special price, 27.5.
        assertEquals(listOf("Oranges 1kg", "Bananas 1kg", "Grapes 500g", "Apples 1kg"), sorted.products.map { it.name })
    }
}
