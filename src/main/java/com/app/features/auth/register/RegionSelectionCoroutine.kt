/*
 * Acts only once info has loaded. It first sends an empty city list and clears the selected city.
 * It then loads the region's cities and sends the first emitted list.
 */
package com.app.features.auth.register

import com.app.core.models.AppRegion
import kotlinx.coroutines.flow.firstOrNull

class RegionSelectionCoroutine(private val viewModel: RegisterViewModel) {
    suspend operator fun invoke(region: AppRegion) {
        if (viewModel.state.value !is RegistrationState.InfoLoaded) {
            return
        }

        viewModel.handleEvent(
            RegistrationEvent.OnRegionSelected(
                emptyList()
            )
        )
        viewModel.selectedCityFlow.emit(null)
        val cityFlow = viewModel.cityRepository.fetchItem(region.id)

        val cities = viewModel.collectFlow(cityFlow).firstOrNull()

        cities?.let {
            viewModel.handleEvent(
                RegistrationEvent.OnRegionSelected(it)
            )
        }
    }
}
