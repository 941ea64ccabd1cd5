/*
 * Sends the categories screen to the product list or to a deeper level of categories. Each method
 * looks up the main host's controller and navigates through navigateSafely, imported here as
 * navigateWith. A missing controller makes the call a no-op.
 */
package app.di

import app.categories.ActionCategoriesFragmentSelf
import com.app.core.enums.CategoryPageMode
import com.app.core.enums.ProductPageMode
import com.app.ui.models.AppCategory
import com.dalderel.categories_feat_ui.CategoriesFragment
import net.sydalor.BaseCustomer
import fragments.FragmentViewFinder
import app.navigation.navigateSafely as navigateWith
import com.app.R

object CategoryNavigator {

    fun openCategoryProducts(category: AppCategory, fragment: CategoriesFragment) {
        val navController = FragmentViewFinder.findNavControllerById(
            fragment,
            R.id.mainNavHost
        )
        // The product page is filtered by the category's id, URL key and name; the second argument
        // is always null here.
        navController?.navigateWith(
            BaseCustomer.createProductPageArgs(
                category.id,
                null,
                category.urlKey,
                category.name,
                ProductPageMode.BY_CATEGORY
            )
        )
    }

    fun openSubcategories(fragment: CategoriesFragment, id: String) {
        val navController = FragmentViewFinder.findNavControllerById(
            fragment,
            R.id.mainNavHost
        )
        // Navigates from the categories screen to another instance of itself, in leaf mode, for
        // the given category id.
        navController?.navigateWith(
            ActionCategoriesFragmentSelf(CategoryPageMode.LEAF_CATEGORY , id)
        )
    }

    fun openDeals(fragment: CategoriesFragment) {
        val navController = FragmentViewFinder.findNavControllerById(
            fragment,
            R.id.mainNavHost
        )
        // Deals mode passes no category data, so every identifier argument is null.
        navController?.navigateWith(
            BaseCustomer.createProductPageArgs(
                null ,
                null ,
                null ,
                null ,
                ProductPageMode.BY_DEALS
            )
        )
    }
}
