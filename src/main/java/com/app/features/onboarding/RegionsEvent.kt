/*
 * Events for the regions onboarding flow, arranged as a region, area and district cascade. Each
 * level has a loaded event with the fetched list, a selected event with the choice, and an object
 * for no selection. Other events request the initial load, report an error, or navigate home with
 * a default location.
 */
package com.app.features.onboarding

import app.error.ErrorInfo
import events.BaseEvent
import com.app.core.models.AppCity
import com.app.core.models.AppDistrict
import com.app.core.models.AppRegion
import com.app.core.models.DefaultLocation

sealed class RegionsEvent : BaseEvent() {
    /**
     * FirstOnboardingFragment sends this when its view is initialized.
     */
    object LoadRegions : RegionsEvent()
    data class OnRegionsLoaded(val regions: List<AppRegion>) : RegionsEvent()
    data class OnRegionSelected(val region: AppRegion) : RegionsEvent()
    object OnNoRegionSelected : RegionsEvent()
    data class OnAreaLoaded(val areas: List<AppCity>) : RegionsEvent()
    data class OnAreaSelected(val area: AppCity) : RegionsEvent()
    object OnNoAreaSelected : RegionsEvent()
    data class OnDistrictsLoaded(val districts: List<AppDistrict>) : RegionsEvent()
    data class OnDistrictSelected(val district: AppDistrict) : RegionsEvent()
    object OnNoDistrictSelect : RegionsEvent()
    data class OnError(val error: ErrorInfo) : RegionsEvent()
    data class OnNavigationToHome(val defaultRegion: DefaultLocation) : RegionsEvent()
}
