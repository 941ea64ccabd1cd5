package app.analytics3

import app.collections.view.ListMarker
import com.app.ui.models.AppCategory
import com.app.ui.models.product.AppProduct
import app.compare4.Optional
import com.app.core.filters.ProductsFilters
import com.app.core.models.PageInfo
import com.app.core.models.ProductsPageData
import com.app.core.models.Quadruple
import com.app.ui.models.product.AppBrand
import io.reactivex.rxjava3.functions.BiFunction

/**
 * From [Quadruple] to [ProductsPageData]
 * @param quadruple to be combined to [ProductsPageData] with a brand, the previously bought list and an empty category.
 */
internal class ProductsPageDataBuilder(
    val quadruple: Quadruple<PageInfo, ListMarker<AppProduct>, List<AppCategory>, ProductsFilters>
) : BiFunction<AppBrand, ListMarker<AppProduct>, ProductsPageData> {

    override fun apply(brand: AppBrand, previouslyBought: ListMarker<AppProduct>): ProductsPageData {
        // The brand goes into the fifth slot. The category and the last slot are always
        // Optional(null), so this page is brand-based only.
        return ProductsPageData(
            quadruple.first, quadruple.second, quadruple.third, quadruple.fourth,
            brand, Optional(null), previouslyBought, Optional(null),
        )
    }
}
