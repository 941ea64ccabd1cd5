/*
 * Wraps a fixed quadruple of page info, products, quick filters and filters as an RxJava Function
 * that takes an optional category and builds a ProductsPageData with no brand and
 * NoPreviouslyBought.
 */
package app.analytics3

import app.collections.view.ListMarker
import com.app.ui.models.product.AppProduct
import app.compare4.Optional
import com.app.core.filters.ProductsFilters
import com.app.core.models.PageInfo
import com.app.core.models.ProductsPageData
import com.app.core.models.Quadruple
import com.app.ui.models.AppCategory
import io.reactivex.rxjava3.functions.Function
import persistent.NoPreviouslyBought

/**
 * From [Quadruple] and a category to [ProductsPageData], with [NoPreviouslyBought].
 */
internal class AppCategoryPageDataBuilder(
    val quadruple: Quadruple<PageInfo, ListMarker<AppProduct>, List<AppCategory>, ProductsFilters>
) : Function<Optional<AppCategory>, ProductsPageData> {

    /**
     * The quadruple is fixed at construction, so every call reuses the same four values and only
     * the category changes.
     */
    override fun apply(category: Optional<AppCategory>): ProductsPageData {
        // The brand is null and the last Optional wraps null.
        return ProductsPageData(
            quadruple.first, quadruple.second, quadruple.third, quadruple.fourth,
            null, category, NoPreviouslyBought, Optional(null),
        )
    }
}
