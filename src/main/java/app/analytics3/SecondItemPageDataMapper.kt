/*
 * Builds a ProductsPageData from the constructor's Quadruple plus a product ListMarker received on
 * apply. That list goes into the seventh slot, where the other mappers put NoPreviouslyBought, and
 * both Optional slots are empty.
 */
package app.analytics3

import io.reactivex.rxjava3.functions.Function
import app.collections.view.ListMarker
import com.app.ui.models.AppCategory
import com.app.ui.models.product.AppProduct
import app.compare4.Optional
import com.app.core.filters.ProductsFilters
import com.app.core.models.PageInfo
import com.app.core.models.ProductsPageData
import com.app.core.models.Quadruple

class SecondItemPageDataMapper(@JvmField val quadruple: Quadruple<*, *, *, *>) : Function<ListMarker<AppProduct>, ProductsPageData> {
    /**
     * The argument is passed through without a cast; only the quadruple slots are cast.
     */
    override fun apply(`val`: ListMarker<AppProduct>): ProductsPageData {
        return ProductsPageData(
            quadruple.first as PageInfo,
            quadruple.second as ListMarker<AppProduct>,
            quadruple.third as List<AppCategory>,
            quadruple.fourth as ProductsFilters,
            null,
            Optional(null),
            `val`,
            Optional(null)
        )
    }
}
