/*
 * Reads the category and brand names home shows from the Epoxy models, in order. It then taps a
 * brand image and checks the navigation arguments on the back stack.
 */
package com.app.features.home

import com.airbnb.epoxy.EpoxyControllerAdapter
import com.app.R
import com.app.app_home.databinding.HomeBrandBinding
import com.app.core.databinding.HomeCategoryItemViewLayoutBinding
import com.app.core.enums.ProductPageMode
import com.app.core.epoxy.HomeCategory_
import com.app.features.home.views.HomeBrand_
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.holderOf
import testing.launchMain

/** Home's featured categories (the shop's home-featured ones, in order) and brands from the server; a brand tile opens its products. */
@RunWith(RobolectricTestRunner::class)
class HomeSectionsTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun homeShowsFeaturedCategoriesAndBrands() {
        // ProductPageFragment is in launchMain's pending set, and the brand tap is checked through
        // the back-stack entry's arguments rather than the fragment's content.
        val activity = launchMain(setOf("com.app.features.product.ProductPageFragment"))
        val fragment = awaitValue { activity.currentFragment as? HomeFragment }
        val list = awaitValue { fragment.binding.recyclerView.takeIf { it.adapter != null } }
        val category = HomeCategoryItemViewLayoutBinding.bind(holderOf(list, HomeCategory_::class.java))
        assertEquals("Fresh Food", category.textView.text.toString())
        // copyOfModels is the adapter's model list, read once the first category has been bound.
        val models = (list.adapter as EpoxyControllerAdapter).copyOfModels
        assertEquals(listOf("Fresh Food", "Pantry", "Drinks"), models.filterIsInstance<HomeCategory_>().map { it.category().name })
        assertEquals(listOf("Green Farm", "Nile Mills", "Clear Spring"), models.filterIsInstance<HomeBrand_>().map { it.brand().name })

        // The tile holderOf finds must be the brand whose id on the server is "1".
        HomeBrandBinding.bind(holderOf(list, HomeBrand_::class.java)).brandImage.performClick()
        // The takeIf gives null until the top back-stack entry is the product page.
        val entry = awaitValue { activity.navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.productPageFragment } }
        assertEquals("1", entry.arguments!!.getString("brandId"))
        // The mode arrives as a serialized enum and is compared with BY_BRAND.
        assertEquals(ProductPageMode.BY_BRAND, entry.arguments!!.getSerializable("productMode"))
    }
}
