/*
 * The address screen's states as a sealed hierarchy: uninitialized, loading, load failure with an
 * Int error, filling, submitting and submitted with the resulting address and mode. AddressFilling
 * is the only state that carries data for editing. It holds the loaded region, area and district
 * lists alongside the current and selected entries for each level, plus optional coordinates and
 * the user.
 */
package com.app.features.address

import com.app.core.models.AppCity
import com.app.core.models.AppDistrict
import com.app.core.models.AppRegion
import com.app.core.models.AppShippingAddress
import com.app.core.models.AppUser
import app.store.location.AddressArea
import app.result2.BaseState

sealed class AddressState : BaseState() {
    object UnInitialized : AddressState()
    class SubmittingAddress : AddressState()
    class AddressSubmitted(
        val shippingAddress: AppShippingAddress,
        val mode: AddressMode
    ) : AddressState()

    class LoadingDataFailed(val error: Int) : AddressState()
    object LoadingData : AddressState()

    /**
     * A data class, so equals and copy cover every field, including selectedLat and selectedLng,
     * which default to null.
     */
    data class AddressFilling(
        val mode: AddressMode,
        val shippingAddress: AppShippingAddress?,
        val userCurrentCity: AddressArea?,
        val userCurrentArea: AddressArea?,
        val userCurrentDistrict: AddressArea?,
        val regions: List<AppRegion>,
        val areas: List<AppCity>?,
        val districts: List<AppDistrict>?,
        val selectedRegion: AddressArea?,
        val selectedArea: AddressArea?,
        val selectedDistrict: AddressArea?,
        val selectedLat: Double? = null,
        val selectedLng: Double? = null,
        val user: AppUser?
    ) : AddressState()

}
