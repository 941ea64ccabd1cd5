/*
 * Navigates within the product-list screen, either to another product list or to one product's
 * details. Both methods use the fragment's own controller rather than looking one up by host id.
 */
package app.di

import androidx.navigation.fragment.findNavController
import app.analytics3.ActionCategoryPageFragmentSelf
import app.analytics3.ActionCategoryPageFragmentToProductDetailsFragment
import com.app.core.enums.ProductPageMode
import com.app.features.product.ProductPageFragment
import app.navigation.navigateSafely as navigateWith
import com.app.R

object ProductPageNavigator {

    fun openProductPage(
        fragment: ProductPageFragment,
        sectionName: String?,
        categoryId: String,
        mode: ProductPageMode,
    ) {
        val navController = fragment.findNavController()
        // Reuses the same fragment destination with new category, section and mode arguments.
        navController.navigateWith(
            ActionCategoryPageFragmentSelf(
                categoryId,
                sectionName,
                mode
            )
        )
    }

    fun openProductFromMenu(
        fragment: ProductPageFragment,
        urlKey: String,
        isFlashSale: Boolean,
    ) {
        val navController = fragment.findNavController()

        // A null current destination also fails the check below, so navigation is skipped.
        val currentDestination = navController.currentDestination?.id

        // Only allow navigation from specific destinations
        if (currentDestination != R.id.categoryPageFragment &&
            currentDestination != R.id.productPageFragment
        ) return
        // Product details are identified by URL key, and the flash-sale flag is passed along.
        navController.navigateWith(
            ActionCategoryPageFragmentToProductDetailsFragment(
                urlKey,
                isFlashSale
            )
        )


    }

}
