package com.dalderel.categories_feat_ui

import android.view.View
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyModel
import com.app.R
import com.app.core.epoxy.HomeCategory_
import com.app.features.home.HomeFragment
import com.app.features.product.ProductPageFragment
import com.app.features.product.State
import com.dalderel.categories_feat_ui.epoxy.CategoryModel_
import com.dalderel.categories_feat_ui.epoxy.SubCategoryItemModel_
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.launchMain
import testing.layOut

/**
 * In Main's categories tab a top category opens its sub-categories, and a leaf one opens the listing of its products.
 * The sub-categories screen reads its category from the Room cache, which home's featured categories fill
 * (they are saved there and read back), so the test opens the tab once home shows them.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryLeafListingTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun leafCategoryOpensItsProducts() {
        val activity = launchMain()
        val home = awaitValue { activity.currentFragment as? HomeFragment }
        awaitValue { (home.binding.recyclerView.adapter as? EpoxyControllerAdapter)?.copyOfModels?.firstOrNull { it is HomeCategory_ } }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.categories
        val parent = awaitValue { activity.currentFragment as? CategoriesFragment }
        row(parent) { it is CategoryModel_ && it.category().name == "Fresh Food" }.performClick()
        val leaf = awaitValue { (activity.currentFragment as? CategoriesFragment)?.takeIf { it !== parent } }
        row(leaf) { it is SubCategoryItemModel_ && it.category().name == "Fruits" }.performClick()
        val listing = awaitValue { activity.currentFragment as? ProductPageFragment }
        val loaded = awaitValue { listing.viewModel.eventLiveData.value as? State.LoadingDataSuccess }
        assertEquals(listOf("Apples 1kg", "Bananas 1kg", "Oranges 1kg", "Grapes 500g"), loaded.products.map { it.name })
    }

    /** The laid-out row of [fragment]'s list whose model matches [which], once it is there. */
    private fun row(fragment: CategoriesFragment, which: (EpoxyModel<*>) -> Boolean): View = awaitValue {
        val list = fragment.binding.list
        val adapter = list.adapter as? EpoxyControllerAdapter ?: return@awaitValue null
        adapter.copyOfModels.indexOfFirst(which).takeIf { it >= 0 }?.let { layOut(list).findViewHolderForAdapterPosition(it)?.itemView }
    }
}
