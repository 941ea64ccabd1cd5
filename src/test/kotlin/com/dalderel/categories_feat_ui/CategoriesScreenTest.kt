/*
 * Switches Main's bottom navigation to the categories tab and waits for the Epoxy list to hold
 * three category models. It then lays the list out tall enough to bind every row and reads each
 * category row's label through its binding. The adapter's model positions map each CategoryModel_
 * to its view holder.
 */
package com.dalderel.categories_feat_ui

import android.view.View
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.app.R
import com.dalderel.categories_feat_ui.databinding.CategoryItemViewBinding
import com.dalderel.categories_feat_ui.epoxy.CategoryModel_
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain

/** Main's categories tab opens the categories screen, which lists the shop's top categories from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CategoriesScreenTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun categoriesTabListsTheShopCategories() {
        val activity = launchMain()
        // Setting selectedItemId switches tabs the same way a tap on the navigation bar would.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.categories
        val fragment = awaitValue { activity.currentFragment as? CategoriesFragment }
        val list = fragment.binding.list
        // The adapter is attached after the fragment's view is created, so it is awaited.
        val adapter = awaitValue { list.adapter as? EpoxyControllerAdapter }
        // The deals row and a divider come first, then one row per top category.
        idleUntil { adapter.copyOfModels.count { it is CategoryModel_ } == 3 }
        // A 4000-pixel height binds every row at once; rows left off screen would have no view
        // holder to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Keeps the model indices of category rows only, so the deals row and divider are skipped
        // while positions still match the adapter.
        val names = adapter.copyOfModels.withIndex().filter { it.value is CategoryModel_ }
            .map { CategoryItemViewBinding.bind(awaitValue { list.findViewHolderForAdapterPosition(it.index) }.itemView).label.text.toString() }
        assertEquals(listOf("Fresh Food", "Pantry", "Drinks"), names)
    }
}
