package app.analytics3

import app.collections.view.ListMarker
import com.app.core.filters.ProductsFilters
import com.app.core.models.PageInfo
import com.app.core.models.Quadruple
import io.reactivex.functions.BiFunction

/**
 * Quick filters go into the third slot and the triple's filters move to the fourth, so the order
 * matters to readers of the Quadruple.
 */
internal object TripleToQuadrupleCombiner :
    BiFunction<Triple<PageInfo, ListMarker, ProductsFilters>, List<ProductsFilters>, Quadruple<PageInfo, ListMarker, List<ProductsFilters>, ProductsFilters>> {

    /** from [Triple] to [Quadruple] */
    override fun apply(
        triple: Triple<PageInfo, ListMarker, ProductsFilters>,
        quickFilters: List<ProductsFilters>
    ): Quadruple<PageInfo, ListMarker, List<ProductsFilters>, ProductsFilters> =
        Quadruple(triple.first, triple.second, quickFilters, triple.third)
}
