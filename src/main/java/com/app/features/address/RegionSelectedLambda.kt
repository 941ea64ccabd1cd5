/*
 * Handles picking a region: it reports the region, clears the city, fetches the region's cities,
 * publishes them to stores and reports the region again with those cities.
 */
package com.app.features.address

import app.address.callbacks.AddressFailureHandler
import com.app.core.models.AppRegion
import app.network.errors.ApolloErrorReporter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

suspend fun AddressViewModel.onRegionSelected(region: AppRegion) {
    // Sent before the fetch, so the region is reported even if the fetch below fails or returns
    // nothing.
    handleEvent(AddressEvent.OnRegionSelected(region, emptyList()))
    cityFlow.emit(null)
    val areas =
        cityRepository.fetchItem(region.id)
            .catch { e -> ApolloErrorReporter(e, AddressFailureHandler(this@onRegionSelected, 0)) }
            .firstOrNull() ?: return
    stores.emit(areas)
    handleEvent(AddressEvent.OnRegionSelected(region, areas))
}
