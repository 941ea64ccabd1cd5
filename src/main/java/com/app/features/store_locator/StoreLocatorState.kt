/*
 * Screen states that the controller renders. LoadingData can keep the regions and the selected
 * region, so the chips stay visible during a reload. DataLoaded holds the stores, the regions and
 * an optional selection. LoadingDataFailed holds the error.
 */
package com.app.features.store_locator

import com.app.core.models.AppAvailableStore
import com.app.core.models.AppRegion
import app.error.ErrorInfo
import app.result2.BaseState

sealed class StoreLocatorState : BaseState() {
    object UnInitialized : StoreLocatorState()

    class LoadingData(val regions: ArrayList<AppRegion>? = null, val selectedRegion: AppRegion? = null) :
        StoreLocatorState()

    class DataLoaded(
        val stores: List<AppAvailableStore>,
        val regions: ArrayList<AppRegion>,
        val selectedRegion: AppRegion?
    ) : StoreLocatorState()

    class LoadingDataFailed(val error: ErrorInfo) : StoreLocatorState()
}
