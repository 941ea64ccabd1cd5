package app.garvorio

import app.data.mapper.FlowMapper
import app.graphql.FetchStoresQuery
import app.store.location.StoreDetails
import call.GraphCall
import com.apollographql.apollo3.api.Optional
import com.app.core.models.AppAvailableStore
import com.app.core.models.AppRegion
import com.app.core.models.toAppAvailableStore
import com.app.features.store_locator.StoreLocatorEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** The store locator's load: every store (fetchStores, also cached in Room) and the country's regions, as one OnDataLoaded. */
class StoreSyncLambda(private val repository: StoreLocationRepository, completion: Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val stores = ArrayList<AppAvailableStore>()
        GraphCall(repository.api.client, FetchStoresQuery(Optional.Present(null))).toFlow()
            .collect(FlowMapper(FlowCollector { list -> (list as List<*>).mapTo(stores) { (it as StoreDetails).toAppAvailableStore() } }, 27))
        // Kept in Room, where a region chip reads its region's stores.
        repository.cacheStores(stores)
        val regions = repository.getRegions().first().mapTo(ArrayList()) { AppRegion(it.regionId, it.regionCode, it.regionName.orEmpty()) }
        collector.emit(StoreLocatorEvent.OnDataLoaded(stores, regions))
    }
}
