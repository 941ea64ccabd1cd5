/*
 * Events for the store locator screen: start, a chosen region, loaded stores with their regions, a
 * filtered store list, and a failed load carrying its error info.
 */
package com.app.features.store_locator

import com.app.core.models.AppAvailableStore
import com.app.core.models.AppRegion
import app.error.ErrorInfo
import app.net.util.AppHelpers

sealed class StoreLocatorEvent : AppHelpers() {
    object OnStart : StoreLocatorEvent()

    class OnRegionSelected(val region: AppRegion) : StoreLocatorEvent()

    class OnDataLoaded(val stores: List<AppAvailableStore>, val regions: ArrayList<AppRegion>) :
        StoreLocatorEvent()

    class OnDataFiltered(val stores: List<AppAvailableStore>) : StoreLocatorEvent()

    class OnLoadingFailed(val error: ErrorInfo) : StoreLocatorEvent()
}
