/*
 * Lists the inputs the registration view model reacts to, from loading address info, through
 * region, city and district choices, to the registration outcome.
 */
package com.app.features.auth.register

import com.app.core.models.AppCity
import com.app.core.models.AppDistrict
import com.app.core.models.AppRegion
import com.app.core.models.AppShippingAddress
import app.error.ErrorInfo
import events.BaseEvent
import app.store.location.AddressArea

sealed class RegistrationEvent : BaseEvent() {
    /**
     * Sent by the fragment just before it starts reloading the address info.
     */
    object OnLoadInfo : RegistrationEvent()

    object OnStart : RegistrationEvent()

    /**
     * Carries the error that stopped the registration info from loading.
     */
    class OnInfoError(val error: ErrorInfo) : RegistrationEvent()

    /**
     * The city and district lists may be null, as in
     * RegistrationState.InfoLoaded.
     */
    data class OnInfoLoaded(
        val userCurrentCity: AddressArea,
        val userCurrentArea: AddressArea,
        val userCurrentDistrict: AddressArea,
        val regions: List<AppRegion>,
        val cities: List<AppCity>?,
        val areas: List<AppDistrict>?,
    ) : RegistrationEvent()

    /**
     * Sent first with an empty list to clear the cities, then again with the loaded list.
     */
    data class OnRegionSelected(val cities: List<AppCity>) : RegistrationEvent()

    /**
     * A null city with an empty list clears the area selection; this is what a reset district
     * produces.
     */
    data class OnAreaSelected(val city: AppCity?, val districts: List<AppDistrict>) : RegistrationEvent()

    class OnDistrictSelected(district: AppDistrict) : RegistrationEvent()

    data class OnRegistrationFailed(val error: ErrorInfo) : RegistrationEvent()

    data class OnRegistrationSuccess(val address: AppShippingAddress) : RegistrationEvent()
}
