/*
 * Loads one page of products for a listing's ProductsFilters as a Single of page info, products
 * and the filters to show next. Wishlist mode goes to the favourites query. Every other mode turns
 * the filters into GraphQL variables, fetches through HomeRepository and maps the page with the
 * store's delivery and stock settings. On the first page it also rebuilds the filters from what
 * the server returned, through ProductsFilterCollector.
 */
package repository

import app.cart.sync.ProductsFilterCollector
import app.cart.sync.QuadrupleProductMapper
import app.catalog.model2.Filter
import app.catalog.model2.SortOptions
import app.collections.view.ListMarker
import app.garvorio.AppConfigReader
import app.garvorio.HomeRepository
import com.app.core.enums.ProductPageMode
import com.app.core.filters.ProductsFilters
import com.app.core.models.FetchProductsResult
import com.app.core.models.PageInfo
import com.app.core.models.Quadruple
import com.app.ui.models.product.AppProduct
import io.reactivex.rxjava3.core.Single
import app.graphql.CartItem2
import app.graphql.CustomerData5
import app.graphql.GetFavoritesQuery
import app.graphql.Wishlist2
import app.product.model.ProductDetails
import app.common2.CommonUtils
import app.util.AppUtils
import call.GraphCall
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.app.ui.models.product.AppProductMapper
import rxbridge.toSingle
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking

/**
 * The product listing's source: one page of the shop's products for the listing's filters, with
 * the filters rebuilt from the server's filters and sort options.
 */
class ProductsRepository(private val home: HomeRepository, private val config: AppConfigReader) {

    fun getProducts(filters: ProductsFilters, page: Int): Single<Triple<PageInfo, ListMarker<AppProduct>, ProductsFilters>> {
        if (filters.mode == ProductPageMode.BY_WISHLIST) return getFavorites(filters, page)
        // Variables are keyed by attribute code, so a filter whose code repeats an earlier key,
        // including category_uid or product_brand_id, overwrites it. The sub-category wins over
        // the category when both are set.
        val variables = LinkedHashMap<String, List<String>>()
        (filters.subCategoryId ?: filters.categoryId)?.let { variables["category_uid"] = listOf(it) }
        filters.brandId?.let { variables["product_brand_id"] = listOf(it) }
        // Both deal modes add the same has_deal flag, and a category id, if any, still narrows the
        // deals.
        if (filters.mode == ProductPageMode.BY_DEALS || filters.mode == ProductPageMode.BY_CATEGORY_DEALS) {
            variables["has_deal"] = listOf("true")
        }
        filters.filters.forEach { filter ->
            if (filter.selectedOptionsValues.isNotEmpty()) variables[filter.attributeCode] = filter.selectedOptionsValues
            // A price range is sent only when at least one end was picked, and the unpicked end
            // takes the range's bound. For example, a picked from of 100 with bounds 0..500 sends
            // ["100", "500"]. The range also replaces any options stored under the same code.
            filter.priceRangeFilter?.takeIf { it.selectedPriceFrom != null || it.selectedPriceTo != null }?.let {
                variables[filter.attributeCode] =
                    listOf((it.selectedPriceFrom ?: it.priceFrom).toString(), (it.selectedPriceTo ?: it.priceTo).toString())
            }
        }
        // Sort is sent as (value, option name) only when an option is selected; otherwise it is
        // null.
        val sort = filters.sort.selectedOption?.let { Pair(it.value, it.sortOption.name) }
        // carouselCode is passed in every mode; only the operation name tells the carousel apart.
        val operation = if (filters.mode == ProductPageMode.HOME_CAROUSEL) "carousel" else "getProducts"
        // firstOrError keeps only the first mapped page and fails the single if the source ends
        // with no value.
        return home.fetchProducts(page, PAGE_SIZE, filters.searchQuery, filters.carouselCode, variables, sort, operation)
            .map(QuadrupleProductMapper(home, config.electronicsDeliveryDays2, config.limitedStockQuantityThreshold2, config.limitedStockQuantityText2))
            .firstOrError()
            .map { result ->
                val quad = result as Quadruple<*, *, *, *>
                val fetched = FetchProductsResult(
                    quad.first as PageInfo,
                    quad.second as ListMarker<AppProduct>,
                    (quad.third as List<*>).filterIsInstance<Filter>(),
                    quad.fourth as SortOptions?
                )
                // Later pages carry no filters or sort options, so the filters shown stay as they are.
                if (page > 1) return@map Triple(fetched.pageInfo, fetched.products, filters)
                // The collector hands its result to this FlowCollector, which stores it in
                // rebuilt. runBlocking makes emit finish before rebuilt is read.
                var rebuilt: Any? = null
                runBlocking { ProductsFilterCollector(FlowCollector { rebuilt = it }, filters, 1).emit(fetched) }
                // The third item of the collector's triple holds the rebuilt filters.
                Triple(fetched.pageInfo, fetched.products, (rebuilt as Triple<*, *, *>).third as ProductsFilters)
            } as Single<Triple<PageInfo, ListMarker<AppProduct>, ProductsFilters>>
    }

    /** The signed-in customer's favourites (their wishlist), a page at a time, each with its wishlist item id (what a removal sends). */
    private fun getFavorites(filters: ProductsFilters, page: Int): Single<Triple<PageInfo, ListMarker<AppProduct>, ProductsFilters>> {
        @Suppress("UNCHECKED_CAST")
        val call = GraphCall(home.api.api.client(), GetFavoritesQuery(Optional.Present(PAGE_SIZE), Optional.Present(page)) as Query<Query.Data>)
        // The query runs on the io scheduler once subscribed.
        return call.toSingle().subscribeOn(Schedulers.io()).map { response ->
            val items = (response.data as CustomerData5?)?.customer?.wishlists?.firstOrNull() as Wishlist2?
            val products = items?.items_v2?.items.orEmpty().filterIsInstance<CartItem2>().map {
                AppProductMapper.mapToAppProduct(
                    ProductDetails(CommonUtils.toProductWithPrice(it.product.coreSimpleProductData, null)), favorite = true,
                    electronicsDeliveryDays = config.electronicsDeliveryDays2,
                    limitedQuantityThreshold = config.limitedStockQuantityThreshold2,
                    limitedQuantityText = config.limitedStockQuantityText2
                ).copy(productWishlistId = it.id)
            }
            // Missing page info falls back to the requested page, PAGE_SIZE and one page. A
            // missing total count falls back to the number of mapped products, so page 2 with no
            // pageInfo, no totalCount and 3 items gives PageInfo(2, 20, 1, 3).
            val info = items?.items_v2?.pageInfo
            Triple(PageInfo(info?.currentPage ?: page, info?.pageSize ?: PAGE_SIZE, info?.totalPages ?: 1, items?.totalCount ?: products.size),
                AppUtils.toImmutable(products) as ListMarker<AppProduct>, filters)
        }
    }

    companion object {
        /**
         * The page size for both the listings and the favourites.
         */
        const val PAGE_SIZE = 20
    }
}
