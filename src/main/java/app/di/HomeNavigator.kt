/*
 * Routes the home screen elsewhere: the map opens as a separate activity through an intent, while
 * the brand, category and deals pages reuse one action to the category page with different
 * arguments and product modes. Category and deals navigation look up the main nav host's
 * controller and do nothing when none is found; brand navigation goes through a different lookup
 * helper.
 */
package app.di

import android.content.Intent
import com.app.R
import com.app.core.enums.ProductPageMode
import com.app.core.models.DefaultLocation
import com.app.features.home.HomeFragment
import com.app.features.map.MapsActivity
import com.app.ui.models.AppCategory
import com.app.ui.models.product.AppBrand
import app.ui.util.AppUiHelpers
import app.navigation.ActionHomeToCategoryPage
import fragments.FragmentViewFinder
import app.navigation.NavigationUtils
import androidx.core.content.ContextCompat

object HomeNavigator {
    fun openMapForLocation(location: DefaultLocation?, fragment: HomeFragment) {
        val intent = Intent(fragment.requireActivity(), MapsActivity::class.java)
        // An explicit coordinate on the location wins and the store's coordinate is the fallback;
        // a null location leaves both null, so neither extra is written.
        val latitude = location?.lat ?: location?.availableStore?.latitude
        val longitude = location?.lng ?: location?.availableStore?.longitude

        if (latitude != null) {
            intent.putExtra("LANDING_LATITUDE", latitude.toDouble())
        }
        if (longitude != null) {
            intent.putExtra("LANDING_LONGITUDE", longitude.toDouble())
        }

        intent.putExtra("ParentActivityKey", 3)
        ContextCompat.startActivity(fragment.requireContext(), intent, null)
    }

    fun openBrandPage(brand: AppBrand, fragment: HomeFragment, productMode: ProductPageMode) {
        val navController = AppUiHelpers.findNavController(fragment)
        NavigationUtils.navigate(
            navController,
            ActionHomeToCategoryPage(null, brand.id, brand.urlKey, brand.name, null, productMode)
        )
    }

    fun openCategoryPage(category: AppCategory, fragment: HomeFragment, productMode: ProductPageMode) {
        val navController = FragmentViewFinder.findNavController(fragment, R.id.mainNavHost)
        if (navController != null) {
            NavigationUtils.navigate(
                navController,
                ActionHomeToCategoryPage(category.id, null, category.urlKey, category.name, "HOME", productMode)
            )
        }
    }

    fun openDealsPage(fragment: HomeFragment) {
        val navController = FragmentViewFinder.findNavController(fragment, R.id.mainNavHost)
        if (navController != null) {
            // Only the mode is set here; every id, key, name and source argument stays null.
            NavigationUtils.navigate(
                navController,
                ActionHomeToCategoryPage(null, null, null, null, null, ProductPageMode.BY_DEALS)
            )
        }
    }
}
