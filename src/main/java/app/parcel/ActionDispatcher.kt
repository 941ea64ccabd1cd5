/*
 * Converts one upstream result into the next value of a reactive chain, with the integer kind
 * choosing among four conversions. Kind 10 builds a category tree from a GraphQL response; kind 18
 * stores fetched categories and returns a Single over the category DAO; kind 19 hands a search
 * result to the mapper held in target. Any other kind treats the input as home results and returns
 * a zipped Single that fetches only the sections those results contain. Target is cast to a
 * different type per kind, so the kind and target must agree when the instance is created.
 */
package app.parcel

import app.catalog.model.Category
import app.catalog.model.RemoteLoader
import com.apollographql.apollo3.api.ApolloResponse
import app.graphql.CategoriesData as CategoryTreeData
import app.graphql.CategoryChild
import app.graphql.CategoryChildOne
import app.rx.Mapper as ItemMapper
import app.garvorio.HomeRepository as SearchResultMapper
import app.catalog.model2.ProductsResult as SearchResult
import app.cart.sync.HomeContentLoader as HomeRepository
import app.cart.sync.label
import app.cart.sync.limit
import app.cart.sync.offset
import app.cart.sync.settings
import app.garvorio.clientProvider
import app.garvorio.get
import app.garvorio.isLoggedIn
import brandmapping.BrandResponseMapper
import call.GraphCall as QueryCall
import catalogdata.BrandListMapper
import catalogdata.CategoryLoadCall
import com.apollographql.apollo3.api.Optional.Absent
import com.apollographql.apollo3.api.Optional.Present
import com.app.ui.models.HomeItemType
import com.app.ui.models.decideType
import com.app.ui.models.isRecentlyViewed
import app.home2.HomeResults
import inputs.BrandFilterInput
import inputs.BrandPageInput
import persistent.NoPreviouslyBought as EmptySection
import queries.BrandsQuery
import app.graphql.RecentlyViewedProductsQuery as RecentlyViewedQuery
import recentmapping.RecentResponseMapper
import repository.HomeSectionsZipper
import repository.RecentSectionMapper
import io.reactivex.rxjava3.core.Single
import rxbridge.toSingle
import rxops.MappedSingle
import rxsingle.SimpleSingle
import app.dispatch4.CartAddMapper as IndexedFunction
import app.features.filter.CallbackAdapter as DaoQuery
import app.garvorio.CategoryRepository
import app.net.util.AppHelpers
import roomrx.RxQuery
import rxops.ChainedSingle

/** One implementation shared by many callbacks; [kind] selects what each one does with [target]. */
class ActionDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : ItemMapper {

    /**
     * Each branch casts item and target unchecked, so a mismatched kind fails with
     * ClassCastException at call time rather than at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(item: Any?): Any {
        when (kind) {
            10 -> {
                val response = item as ApolloResponse<CategoryTreeData>
                // Each double-bang throws NullPointerException when the response has no data,
                // categories or items, and first() throws on an empty list.
                val tree = response.data!!.categories!!
                val nodes = tree.items!!
                val node = nodes.first()!!
                // childrenCount must be a decimal string, or parseInt throws
                // NumberFormatException; the parsed number becomes the fourth Category argument.
                val id = Integer.parseInt(node.childrenCount)
                // A null children list counts as empty, which gives a Category with no
                // subcategories.
                val children = node.children as List<CategoryChild?>? ?: emptyList()
                // Children without categoryData are dropped; each one kept becomes a node whose
                // leaves are its non-null grandchildren, each built with an empty child list, so
                // the tree stops two levels below the root node.
                val categories = children.filter { it?.categoryData != null }.map { child ->
                    val grandchildren = child!!.children as List<CategoryChildOne?>? ?: emptyList()
                    val leaves = grandchildren.mapNotNull { leaf ->
                        leaf?.let { RemoteLoader.fromResponse(it.categoryData, emptyList<Any>()) }
                    }
                    RemoteLoader.fromResponse(child.categoryData, leaves)
                }
                return Category(
                    node.uid, "", null, id, 0L, 0, "", categories, "Mg==", false, 0, true,
                    emptyList(), emptyList()
                )
            }
            18 -> {
                val categories = item as List<*>
                val repository = target as CategoryRepository
                // The current language code is stored on every call, before the save is built.
                repository.preferences.putString("key_categories_cache_language", AppHelpers.getLanguageCode())
                val save = CategoryRepository.saveCategories(repository, categories)
                val dao = repository.categoryDao
                val query = DaoQuery(dao, 13)
                val cached = RxQuery.createSingle(dao.database, false, query)
                // Combines the save with a DAO query Single built from the repository's database,
                // without notifying observers of table changes.
                return ChainedSingle(0, cached, save)
            }
            19 -> {
                val result = item as SearchResult
                return SearchResultMapper.toQuadruple(target as SearchResultMapper, result)
            }
            else -> {
                // Every kind other than 10, 18 and 19 reaches this branch, so it needs HomeResults
                // and a HomeRepository target.
                val results = item as HomeResults
                val repository = target as HomeRepository
                val label = repository.settings.label()
                val settings = repository.settings
                val limit = settings.limit()
                val offset = settings.offset()
                val items = results.homeItems
                // Brands are requested, page 1 with an absent filter field, only when some home
                // item decides to the Brands type; otherwise an empty list stands in, so the zip
                // below always has four sources.
                val brands = if (items.any { it.decideType() == HomeItemType.Brands }) {
                    val page = 1
                    val client = repository.brandSource.service.graph.clientProvider.get()
                    val absent = Absent
                    val filter = BrandFilterInput(absent)
                    val presentFilter = Present(filter)
                    val presentPage = Present(page)
                    val pageInput = BrandPageInput(presentPage, presentFilter)
                    val presentInput = Present(pageInput)
                    val query = BrandsQuery(absent, presentInput)
                    val call = QueryCall(client, query)
                    call.addHeader("NO_AUTHORIZATION_HEADER", "TRUE")
                    call.toSingle()
                        .map(BrandResponseMapper.INSTANCE)
                        .map(BrandListMapper.INSTANCE)
                } else {
                    Single.just(emptyList<Any>())
                }
                val categories = if (items.any { it.decideType() == HomeItemType.Categories }) {
                    val categoryRepository = repository.categorySource.repository
                    val loadCall = CategoryLoadCall(categoryRepository, "Mg==", 2)
                    val load = SimpleSingle(loadCall, 4)
                    val mapping = IndexedFunction(8, categoryRepository, "Mg==")
                    MappedSingle(load, mapping, 0)
                } else {
                    Single.just(emptyList<Any>())
                }
                // A signed-in session loads recently viewed products remotely; a signed-out one
                // reuses the products of the first carousel flagged as recently viewed, or an
                // empty list when there is none.
                val recent = if (HomeRepository.hasRecentlyViewed(repository, items) && repository.session.isLoggedIn()) {
                    val client = repository.recentSource.service.graph.clientProvider.get()
                    val query = RecentlyViewedQuery()
                    QueryCall(client, query).toSingle().map(RecentResponseMapper.INSTANCE)
                } else if (HomeRepository.hasRecentlyViewed(repository, items)) {
                    val recentItem = items.firstOrNull { homeItem ->
                        homeItem.carousel.let { it != null && it.isRecentlyViewed() }
                    }
                    Single.just(recentItem?.carousel?.products ?: emptyList<Any>())
                } else {
                    // With no recently viewed section, EmptySection flows through the section
                    // mapper in place of a product list.
                    Single.just(EmptySection)
                }
                // The recent section, like the zipper below, is built with the same offset, limit
                // and label read from settings.
                val recentSection = recent.map(RecentSectionMapper(offset, limit, label))
                val resultsSingle = Single.just(results)
                val zipper = HomeSectionsZipper(offset, limit, label)
                // Single.zip emits only once all four sources succeed, and an error from any of
                // them fails the whole home result.
                return Single.zip(resultsSingle, brands, categories, recentSection, zipper)
            }
        }
    }
}
