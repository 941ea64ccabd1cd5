/*
 * Turns a district choice into a view-model event: a district sends OnDistrictSelected, and null
 * sends OnAreaSelected with no area and an empty list.
 */
package com.app.features.address

import com.app.core.models.AppDistrict

class DistrictSelectedLambda(private val viewModel: AddressViewModel) {
    suspend operator fun invoke(district: AppDistrict?) {
        if (district != null) viewModel.handleEvent(AddressEvent.OnDistrictSelected(district))
        else viewModel.handleEvent(AddressEvent.OnAreaSelected(null, emptyList()))
    }
}
