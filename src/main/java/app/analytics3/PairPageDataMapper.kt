/*
 * Builds a ProductsPageData from the constructor's Quadruple plus a Pair applied later. The Pair's
 * first element fills the Optional<AppCategory> field and its second the flash-sale offers field,
 * with NoPreviouslyBought in the seventh slot.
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

class PairPageDataMapper(@JvmField val quadruple: Quadruple<*, *, *, *>) : Function<Pair<Optional<*>, Optional<*>>, ProductsPageData> {
    /**
     * Both Pair elements are cast to parameterised Optionals, which is unchecked, so a payload of
     * the wrong element type is not detected here.
     */
    override fun apply(`val`: Pair<Optional<*>, Optional<*>>): ProductsPageData {
        return ProductsPageData(
            quadruple.first as PageInfo,
            quadruple.second as ListMarker<AppProduct>,
            quadruple.third as List<AppCategory>,
            quadruple.fourth as ProductsFilters,
            null,
            `val`.first as Optional<AppCategory>,
            NoPreviouslyBought,
            `val`.second as Optional<AppFlashSaleOffers>
        )
    }
}
