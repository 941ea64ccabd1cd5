/*
 * Handles picking a city: it clears the district selection, fetches that city's districts,
 * publishes them to selectedStore and sends OnAreaSelected with the city and its districts.
 */
package com.app.features.address

import app.address.callbacks.AddressFailureHandler
import com.app.core.models.AppCity
import app.network.errors.ApolloErrorReporter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

suspend fun AddressViewModel.onCitySelected(item: AppCity?) {
    districtFlow.emit(null)
    val districts =
        districtRepository.fetchPage(item?.id ?: return)
            .catch { e -> ApolloErrorReporter(e, AddressFailureHandler(this@onCitySelected, 0)) }
            .firstOrNull() ?: return
    selectedStore.emit(districts)
    handleEvent(
        AddressEvent.OnAreaSelected(
            item, districts
        )
    )
}
