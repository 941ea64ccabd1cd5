/*
 * Handles a city choice by first clearing the selected district. For a non-null city, it then
 * loads that city's districts, takes the first emitted list and sends it with the city as
 * OnAreaSelected.
 */
package com.app.features.auth.register

import com.app.core.models.AppCity
import kotlinx.coroutines.flow.firstOrNull

class AreaSelectionCoroutine(private val viewModel: RegisterViewModel) {
    suspend operator fun invoke(city: AppCity?) {
        viewModel.selectedDistrictFlow.emit(null)

        city?.let {
            val districtsFlow = viewModel.districtRepository.fetchPage(it.id)

            val districts = viewModel.collectFlow(districtsFlow).firstOrNull()
            districts?.let {
                viewModel.handleEvent(
                    RegistrationEvent.OnAreaSelected(
                        city,
                        it
                    )
                )
            }
        }
    }
}
