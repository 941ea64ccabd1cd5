/*
 * Loads the region list and, when a default location exists, selects its region, fetches that
 * region's cities and sends everything to the view model as one OnInfoLoaded event. It writes
 * regionsFlow before calling applyDefaultLocation, because that method reads the list back from
 * the flow. A region fetch that yields nothing through collectFlow ends the load early.
 */
package com.app.features.auth.register

import app.store.location.AddressArea
import com.app.core.models.AppRegion
import kotlinx.coroutines.flow.firstOrNull

class LoadRegionsCoroutine(
    private val viewModel: RegisterViewModel,
) {
    suspend operator fun invoke() {
        val regions =
            viewModel.collectFlow(
                viewModel.regionRepository.fetchCurrent()
            ).firstOrNull()
        // A null or empty result stops here, so no OnInfoLoaded event is sent and regionsFlow
        // keeps its previous list.
        if (regions == null || regions.isEmpty()) return
        viewModel.regionsFlow.value = regions
        val defaultLocation = viewModel.storeRepository.key.getDefaultLocation() ?: return
        defaultLocation.availableStore
        viewModel.applyDefaultLocation(defaultLocation)
        // The default region id must be non-null here. When no loaded region matches it, cities
        // stays null and is not fetched.
        val region = regions.find { it.id == defaultLocation.defaultRegionId!! }
        val cities = if (region != null) {
            viewModel.collectFlow(
                viewModel.cityRepository.fetchItem(region.id)
            ).firstOrNull()
        } else {
            null
        }

        viewModel.handleEvent(
            RegistrationEvent.OnInfoLoaded(
                AddressArea(defaultLocation.defaultRegionId!!, defaultLocation.defaultRegionCode, defaultLocation.defaultRegionName ?: ""),
                AddressArea(defaultLocation.defaultCityId!!, defaultLocation.defaultCityCode ?: "", defaultLocation.defaultCityName ?: ""),
                AddressArea(defaultLocation.defaultDistrictId!!, defaultLocation.defaultDistrictCode ?: "", defaultLocation.defaultDistrictName ?: ""),
                regions.map { AppRegion(it.id, it.code, it.name) },
                cities,
                emptyList()
            )
        )
    }
}
