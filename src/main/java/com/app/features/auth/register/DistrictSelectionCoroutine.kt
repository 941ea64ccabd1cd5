/*
 * A non-null district becomes OnDistrictSelected. A null district resets the area to no city and
 * an empty district list, but only once the state is InfoLoaded.
 */
package com.app.features.auth.register

import com.app.core.models.AppDistrict

class DistrictSelectionCoroutine(private val viewModel: RegisterViewModel) {
    suspend operator fun invoke(district: AppDistrict?) {
        if (district != null) {
            viewModel.handleEvent(
                RegistrationEvent.OnDistrictSelected(district)
            )
        } else if (viewModel.state.value is RegistrationState.InfoLoaded) {
            viewModel.handleEvent(RegistrationEvent.OnAreaSelected(null, emptyList()))
        }
    }
}
