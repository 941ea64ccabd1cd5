/*
 * Loads regions for the address screen, stores them in areas and then sends OnLoadingSuccess. The
 * event takes the mode, initial address, the first value of each selection and list flow, the
 * regions and the current user.
 */
package com.app.features.address

import app.address.callbacks.AddressFailureHandler
import app.network.errors.ApolloErrorReporter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

suspend fun AddressViewModel.loadAddressData() {

    val regions = regionRepository.fetchCurrent()
        .catch { e -> ApolloErrorReporter(e, AddressFailureHandler(this@loadAddressData, 0)) }
        .firstOrNull()
    // A failed, null or empty region fetch stops here, so no success event is sent.
    if (regions.isNullOrEmpty()) return

    areas.emit(regions)
    System.out.println("Regions loaded $regions")

    // Loading success
    handleEvent(
        AddressEvent.OnLoadingSuccess(
            mode, initialAddress,
            regionFlow.first(), cityFlow.first(), districtFlow.first(), regions, stores.first(), selectedStore.first(), savedAddressRepository.currentUser()
        )
    )
}
