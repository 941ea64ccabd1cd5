package com.app.features.store_locator

import androidx.room.coroutines.createFlow
import app.category.db.AvailableStoreQuery
import app.features.state.onEvent
import app.viewmodel.AppBaseViewModel.Companion.launchCollect
import com.app.core.models.AppAvailableStore
import com.app.core.models.AppRegion

/**
 * A region chip, as the screen's region callback (StoreLocatorFunctionRest) does it: Int.MAX_VALUE
 * reloads every store, any other region shows the stored stores of that region.
 */
fun StoreLocatorViewModel.onRegionSelected(region: AppRegion) {
    if (region.id == Int.MAX_VALUE) return loadStores()
    val holder = storeRepository.locationRepository.databaseHolder
    launchCollect(
        createFlow(holder.database, false, arrayOf("AppAvailableStore"), AvailableStoreQuery(region.id)),
        { stores -> onEvent(StoreLocatorEvent.OnDataFiltered(stores as List<AppAvailableStore>)) },
        { error -> onEvent(StoreLocatorEvent.OnLoadingFailed(error)) },
    ) { onEvent(StoreLocatorEvent.OnRegionSelected(region)) }
}
