/*
 * Works like the category-only builder, but as a BiFunction that also takes the previously bought
 * products, so the page data gets that list instead of NoPreviouslyBought.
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
import io.reactivex.rxjava3.functions.BiFunction

/**
 * From [Quadruple], a category and [ListMarker] to [ProductsPageData]
 */
internal class PreviouslyBoughtPageDataBuilder(
    val quadruple: Quadruple<PageInfo, ListMarker<AppProduct>, List<AppCategory>, ProductsFilters>
) : BiFunction<Optional<AppCategory>, ListMarker<AppProduct>, ProductsPageData> {

    /**
     * Reuses the quadruple given at construction; only the category and the previously bought list
     * change from call to call.
     */
    override fun apply(category: Optional<AppCategory>, previouslyBought: ListMarker<AppProduct>): ProductsPageData {
        // The brand is null and the last Optional wraps null.
        return ProductsPageData(
            quadruple.first, quadruple.second, quadruple.third, quadruple.fourth,
            null, category, previouslyBought, Optional(null),
        )
    }
}
