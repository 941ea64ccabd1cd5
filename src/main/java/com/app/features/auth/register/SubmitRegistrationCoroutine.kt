/*
 * Builds the shipping address for a registration from the form fields and the region, city and
 * district currently selected in the view model. It sends that address in an OnRegistrationSuccess
 * event.
 */
package com.app.features.auth.register

import com.app.core.models.AppShippingAddress
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class SubmitRegistrationCoroutine(
    private val viewModel: RegisterViewModel,
    private val fullName: String,
    private val phone: String,
    private val addressLine: String,
    private val street: String,
    private val buildingNo: String,
    private val postalCode: String,
    private val note: String,
    private val email: String,
) {
    suspend operator fun invoke() {
        // Suspends until a district is selected. The region and city are awaited the same way
        // below, so the event is sent only once all three flows are non-null.
        val selectedDistrict = viewModel.selectedDistrictFlow.filterNotNull().first()
        // fullName is split at its first space: "Ada Lovelace King" gives "Ada" and "Lovelace King",
        // while a single word gives an empty last name.
        val split = fullName.split(" ", limit = 2)
        // Latitude, longitude and store all come from the selected district's store, so all three
        // are null when the district has no store.
        viewModel.handleEvent(
            RegistrationEvent.OnRegistrationSuccess(
                AppShippingAddress(
                    Int.MAX_VALUE,
                    split[0],
                    split.getOrElse(1) { "" },
                    phone,
                    null,
                    viewModel.selectedRegionFlow.filterNotNull().first(),
                    viewModel.selectedCityFlow.filterNotNull().first(),
                    selectedDistrict,
                    addressLine,
                    null,
                    null,
                    street,
                    buildingNo,
                    postalCode,
                    note,
                    null,
                    selectedDistrict.store?.latitude,
                    selectedDistrict.store?.longitude,
                    email,
                    selectedDistrict.store,
                )
            )
        )
    }
}
