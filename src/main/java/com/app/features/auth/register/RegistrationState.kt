/*
 * Screen states of registration: initial, loading info, info loaded with picker data,
 * authenticating, failed and succeeded.
 */
package com.app.features.auth.register

import com.app.core.models.AppCity
import com.app.core.models.AppDistrict
import com.app.core.models.AppRegion
import app.error.ErrorInfo
import app.store.location.AddressArea
import app.result2.BaseState

sealed class RegistrationState : BaseState() {
    object Init : RegistrationState()

    object LoadingInfo : RegistrationState()

    object StartAuthenticate : RegistrationState()

    /**
     * areas holds cities and districts holds districts. Either may be null, which the fragment
     * shows as an empty picker.
     */
    class InfoLoaded(
        val userCurrentCity: AddressArea,
        val userCurrentArea: AddressArea,
        val userCurrentDistrict: AddressArea,
        val regions: List<AppRegion>,
        val areas: List<AppCity>?,
        val districts: List<AppDistrict>?,
        val selectedArea: AddressArea?,
        val selectedDistrict: AddressArea? = null,
    ) : RegistrationState()

    data class RegistrationFailed(val error: ErrorInfo) : RegistrationState()

    object RegistrationSuccess : RegistrationState()
}
