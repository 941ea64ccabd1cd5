package com.app.features.brands

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room.util.performSuspending
import app.cart.sync.DefaultLocationSetter
import app.category.db.CatalogDao
import app.dispatch2.ActionHandler
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.app.R
import com.app.core.models.DefaultLocation
import com.app.core.enums.ProductPageMode
import com.app.features.product.ProductPageFragment
import com.app.features.product.State
import com.app.ui.models.product.AppBrand
import com.dalderel.categories_feat_ui.CategoriesFragment
import com.dalderel.categories_feat_ui.epoxy.BrandsHeaderModel_
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.launchMain

/** Job 6: the categories tab's all-brands row opens the brands screen, which lists the stored brands of the selected letter; a brand opens its listing with the shop's products of that brand. */
@RunWith(RobolectricTestRunner::class)
class BrandsScreenTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun brandsOfLetterOpenTheirProducts() {
        GlobalContext.get().get<DefaultLocationSetter>().setDefaultLocation(DefaultLocation(1, "CAI", "Cairo", 11, "NSR", "Nasr City", 111, "Z7", "Zone 7", availableStore = null))
        val dao = GlobalContext.get().get<CatalogDao>()
        // No code fills the brand cache (nothing calls the AppBrand list insert, ActionHandler 19), so the test stores its brands.
        // Apex stands for the shop's brand 1 (url key green-farm), whose products its listing loads.
        val brands = listOf(AppBrand("a1", "Acme"), AppBrand("1", "Apex", urlKey = "green-farm"), AppBrand("b1", "Bolt"))
        runBlocking { performSuspending(dao.database, false, true) { ActionHandler(19, dao, brands)(it) } }
        val activity = launchMain(setOf("com.app.features.home.HomeFragment"))

        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.categories
        val categories = awaitValue { activity.currentFragment as? CategoriesFragment }
        val adapter = awaitValue { categories.binding.list.adapter as? EpoxyControllerAdapter }
        awaitValue { adapter.copyOfModels.firstOrNull { it is BrandsHeaderModel_ } as BrandsHeaderModel_? }.onAllBrandsClicked().invoke()
        val fragment = awaitValue { activity.currentFragment as? BrandsFragment }
        val shown = awaitValue { nodes(fragment.requireView()).takeIf { n -> n.any { it.first == "Apex" } } }
        assertFalse(shown.any { it.first == "Bolt" })

        shown.first { it.first == "Apex" }.second.config[SemanticsActions.OnClick].action!!.invoke()
        val entry = awaitValue { activity.navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.productPageFragment } }
        assertEquals("1", entry.arguments!!.getString("brandId"))
        assertEquals(ProductPageMode.BY_BRAND, entry.arguments!!.getSerializable("productMode"))
        val listing = awaitValue { activity.currentFragment as? ProductPageFragment }
        val loaded = awaitValue { listing.viewModel.eventLiveData.value as? State.LoadingDataSuccess }
        assertEquals(shop.server.shop.products.filter { it.brand == 1 }.map { it.name }, loaded.products.map { it.name })
    }

    private fun nodes(view: View): List<Pair<String, SemanticsNode>> {
        val root = (view as ViewGroup).getChildAt(0) as? RootForTest ?: return emptyList()
        fun collect(node: SemanticsNode): List<Pair<String, SemanticsNode>> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text to node } + node.children.flatMap(::collect)
        return collect(root.semanticsOwner.unmergedRootSemanticsNode)
    }
}
