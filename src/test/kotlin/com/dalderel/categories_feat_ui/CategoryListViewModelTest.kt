/*
 * Takes the category view model from the app's Koin graph with its real dependencies and asks it
 * for one category's children. It then polls the view model's LiveData until the success state
 * arrives and checks the names it returns.
 */
package com.dalderel.categories_feat_ui

import app.cart.sync.DefaultLocationSetter
import com.app.core.models.DefaultLocation
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue

/** The category listing's view model, from TheApp's Koin graph, loads a category's sub-categories from the shop. */
@RunWith(RobolectricTestRunner::class)
class CategoryListViewModelTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun categoriesLoad() {
        val koin = GlobalContext.get()
        // Saves a delivery location before the view model is created and asked to load.
        koin.get<DefaultLocationSetter>().setDefaultLocation(DefaultLocation(1, "CAI", "Cairo", 11, "NSR", "Nasr City", 111, "Z7", "Zone 7", availableStore = null))
        val viewModel = koin.get<CategoryListViewModel>()
        viewModel.fetchData("Mg==")
        // Polls the LiveData because the load finishes asynchronously; it fails after thirty
        // seconds.
        val loaded = awaitValue { viewModel.eventLiveData.value as? CategoryListState.LoadingDataSuccess }
        assertEquals(listOf("Fresh Food", "Pantry", "Drinks"), loaded.data.map { it.name })
    }
}
