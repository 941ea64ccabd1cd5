package com.app.features.onboarding

import app.error.ErrorInfo
import app.store.location.AddressLocation
import com.app.core.models.AppCity
import com.app.core.models.AppDistrict
import com.app.core.models.DefaultLocation
import app.result2.BaseState

/**
 * States of the onboarding state machine: regions load, then each selected region, area and
 * district is followed by the list for the next level. Terminate carries the saved
 * DefaultLocation. ErrorState and LoadingState can occur alongside.
 */
sealed class RegionsState : BaseState() {

    /** Initial Regions Screen State */
    object InitialState : RegionsState()

    /** Loading State */
    object LoadingState : RegionsState()

    /** Error Loading State */
    data class ErrorState(val error: ErrorInfo) : RegionsState()

    /** Indicated List Of Regions loaded */
    data class RegionsLoaded(val regions: List<AddressLocation>) : RegionsState()

    /** Indicated the User selected Region */
    data class RegionSelected(val region: AddressLocation) : RegionsState()

    /** Indicated List Of Areas loaded */
    data class AreasLoaded(val areas: List<AppCity>) : RegionsState()

    /** Indicated the User selected Area */
    data class AreaSelected(val area: AppCity) : RegionsState()

    /** Indicated List Of Districts loaded */
    data class DistrictsLoaded(val districts: List<AppDistrict>) : RegionsState()

    /** Indicated the User selected District */
    data class DistrictSelected(val district: AppDistrict) : RegionsState()

    /** Indicated the Terminating State of this ViewModel State Machine */
    data class Terminate(val defaultLocation: DefaultLocation) : RegionsState()
}
