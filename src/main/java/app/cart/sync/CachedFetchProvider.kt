package app.cart.sync

import app.catalog.model.RemoteLoader
import app.garvorio.CategoryRepository
import app.graphql.GetCategoryBySlugData
import app.graphql.GetCategoryBySlugQuery
import call.GraphCall
import com.app.ui.models.AppCategory
import io.reactivex.rxjava3.core.Single
import rxbridge.toSingle

class CachedFetchProvider(val cacheStore: CategoryRepository) {
    /** The category whose url key is [urlKey], from the server (getCategoryBySlug); none found is an error. */
    fun fetchCategory(urlKey: String): Single<AppCategory> =
        GraphCall(cacheStore.remoteLoader.dataSource.getApolloClient(), GetCategoryBySlugQuery(urlKey)).toSingle()
            .map { AppCategory.map(RemoteLoader.fromResponse((it.dataAssertNoErrors as GetCategoryBySlugData).categories!!.items!!.first()!!.categoryData, emptyList<Any>())) }
}
