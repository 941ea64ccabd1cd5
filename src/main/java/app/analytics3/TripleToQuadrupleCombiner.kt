/*
 * Merges a triple of page info, products and filters with a list of quick-filter categories into
 * the quadruple that the page data builders take.
 */
package app.analytics3

import app.collections.view.ListMarker
import com.app.ui.models.AppCategory
import com.app.ui.models.product.AppProduct
import com.app.core.filters.ProductsFilters
import com.app.core.models.PageInfo
import com.app.core.models.Quadruple
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Holds no state, so one instance can be shared across calls. The quick filters go into the third
 * slot and the filters move to the fourth, matching the order in which the builders read the
 * quadruple.
 */
internal object TripleToQuadrupleCombiner :
    BiFunction<Triple<PageInfo, ListMarker<AppProduct>, ProductsFilters>, List<AppCategory>, Quadruple<PageInfo, ListMarker<AppProduct>, List<AppCategory>, ProductsFilters>> {

    /** from [Triple] to [Quadruple] */
    override fun apply(
        triple: Triple<PageInfo, ListMarker<AppProduct>, ProductsFilters>,
        quickFilters: List<AppCategory>
    ): Quadruple<PageInfo, ListMarker<AppProduct>, List<AppCategory>, ProductsFilters> =
        Quadruple(triple.first, triple.second, quickFilters, triple.third)
}
