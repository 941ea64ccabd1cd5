package repository

import app.collections.view.ListMarker
import app.home2.HomeResults
import com.app.ui.models.AppCategory
import com.app.ui.models.AppHomeResults
import com.app.ui.models.product.AppBrand
import com.app.ui.models.product.AppProduct
import io.reactivex.rxjava3.functions.Function4

/**
 * Joins a home page with its sections (brands, featured categories, recently viewed) into the home feed, mapped with
 * the electronics delivery days ([offset]) and the limited-stock threshold ([limit]) and text ([label]).
 */
class HomeSectionsZipper(@JvmField val offset: Int, @JvmField val limit: Int, @JvmField val label: String) : Function4<Any, Any, Any, Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(results: Any, brands: Any, categories: Any, recent: Any): Any =
        AppHomeResults.map(results as HomeResults, categories as List<AppCategory>, brands as List<AppBrand>,
            recent as ListMarker<AppProduct>, offset, limit, label)
}
