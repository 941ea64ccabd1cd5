/*
 * Maps an upstream Optional into a ProductsPageData whose first four fields come from the
 * Quadruple fixed at construction. The applied value fills the last, flash-sale offers field,
 * while the category Optional stays empty and the seventh field is NoPreviouslyBought.
 */
package app.analytics3

import io.reactivex.rxjava3.functions.Function
import app.collections.view.ListMarker
import com.app.ui.models.AppCategory
import com.app.ui.models.product.AppProduct
import app.compare4.Optional
import com.app.core.filters.ProductsFilters
import com.app.core.models.AppFlashSaleOffers
import com.app.core.models.PageInfo
import com.app.core.models.ProductsPageData
import com.app.core.models.Quadruple
import persistent.NoPreviouslyBought

class FirstItemPageDataMapper(@JvmField val quadruple: Quadruple<*, *, *, *>) : Function<Optional<*>, ProductsPageData> {
    override fun apply(`val`: Optional<*>): ProductsPageData {
        // The PageInfo and ProductsFilters casts are checked and throw ClassCastException on a
        // wrong type; the generic ListMarker and List casts are unchecked.
        return ProductsPageData(
            quadruple.first as PageInfo,
            quadruple.second as ListMarker<AppProduct>,
            quadruple.third as List<AppCategory>,
            quadruple.fourth as ProductsFilters,
            null,
            Optional(null),
            NoPreviouslyBought,
            `val` as Optional<AppFlashSaleOffers>
        )
    }
}
