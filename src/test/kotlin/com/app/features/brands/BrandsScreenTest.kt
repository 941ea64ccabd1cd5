package com.app.features.brands

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.cart.sync.DefaultLocationSetter
import com.airbnb.epoxy.EpoxyControllerAdapter
import app.ui.brandoffers.LoadedState
import app.ui.brandoffers.OnBrandClick
import com.app.R
import com.app.core.models.DefaultLocation
import com.app.core.enums.ProductPageMode
import com.app.features.product.ProductPageFragment
import com.app.features.product.State
import com.dalderel.categories_feat_ui.CategoriesFragment
import com.dalderel.categories_feat_ui.epoxy.BrandsHeaderModel_
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.launchMain

/** The categories tab's all-brands row opens the brands screen, which lists the shop's brands of the selected letter, stored in Room by the app's own load; a brand opens its listing with the shop's products of that brand. */
@RunWith(RobolectricTestRunner::class)
class BrandsScreenTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun brandsOfLetterOpenTheirProducts() {
        GlobalContext.get().get<DefaultLocationSetter>().setDefaultLocation(DefaultLocation(1, "CAI", "Cairo", 11, "NSR", "Nasr City", 111, "Z7", "Zone 7", availableStore = null))
        val activity = launchMain(setOf("com.app.features.home.HomeFragment"))

        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.categories
        val categories = awaitValue { activity.currentFragment as? CategoriesFragment }
        val adapter = awaitValue { categories.binding.list.adapter as? EpoxyControllerAdapter }
        awaitValue { adapter.copyOfModels.firstOrNull { it is BrandsHeaderModel_ } as BrandsHeaderModel_? }.onAllBrandsClicked().invoke()
        val fragment = awaitValue { activity.currentFragment as? BrandsFragment }
        // The screen opens at A, which none of the shop's brands starts with; G lists Green Farm, the shop's brand 1.
        awaitValue { nodes(fragment.requireView()).firstOrNull { it.first == "G" } }.second.config[SemanticsActions.OnClick].action!!.invoke()
        // Under Robolectric the list that replaces the letter's spinner is never laid out, so its rows are read from the
        // screen's state, and the row's tap is the event its click sends (ClickMapper kind 1).
        val shown = awaitValue { (fragment.getViewModel().getState() as? LoadedState)?.takeIf { it.selectedLetter == "G" && !it.brandsLoading } }
        assertEquals(listOf("Green Farm"), shown.brands.map { it.name })
        fragment.getViewModel().setEvent(OnBrandClick(shown.brands.single()))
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
