/*
 * Drives a region, area and district picker through a state machine that handleEvent feeds. Each
 * level is a MutableStateFlow collected in viewModelScope. Choosing a region clears the area, and
 * any area change clears the district. Each new choice fetches the list for the next level.
 * saveDefaultLocation either reports the first missing level or builds defaultLocation for the
 * caller to read.
 */
package com.app.features.onboarding

import androidx.lifecycle.viewModelScope
import app.map.CallbackDispatcher as ViewModelCallback
import com.app.core.models.AppCity
import com.app.core.models.AppDistrict
import com.app.core.models.AppRegion
import com.app.core.models.DefaultLocation
import config.AppConfiguration
import statemachine.StateMachine as CartAddMapper
import app.events.StateMachineConfigurer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import statemachine.MachineBuilder
import com.tinder.StateMachine.Graph as StateMachine
import app.network.errors.ApolloErrorReporter as ErrorHandler
import app.cart.sync.CityRepository
import app.cart.sync.DefaultLocationSetter
import app.cart.sync.DistrictRepository
import app.cart.sync.RegionRepository
import app.viewmodel.AppBaseViewModel

/**
 * State Management and Events are driven by a **State Machine**
 */
class RegionsViewModel(
    val regionRepository: RegionRepository,
    private val areaRepository: CityRepository,
    private val districtRepository: DistrictRepository,
    private val storeRepository: DefaultLocationSetter,
    appConfiguration: AppConfiguration
) : AppBaseViewModel(appConfiguration) {

    /**
     * These hold the current choice per level, with null meaning nothing is chosen; writing a
     * value here triggers the matching collector in init.
     */
    val regionFlow = MutableStateFlow<AppRegion?>(value = null)
    val areaFlow = MutableStateFlow<AppCity?>(value = null)
    val districtFlow = MutableStateFlow<AppDistrict?>(value = null)

    /**
     * Set only by saveDefaultLocation once all three levels are chosen.
     */
    var defaultLocation: DefaultLocation? = null

    /** State Machine over [RegionsState] and [RegionsEvent] */
    override val stateMachine: CartAddMapper = run {
        val configurer = StateMachineConfigurer(14)
        val builder = MachineBuilder()
        configurer.invoke(builder)
        // requireNotNull throws IllegalArgumentException if the configurer left no initial state.
        val initialState = requireNotNull(builder.initialState)
        CartAddMapper(StateMachine(initialState, builder.states.toMap(), builder.listeners.toList()))
    }

    init {

        /** Load Areas Job */
        regionFlow.filterNotNull().onEach {

            // Marks the region selected and empties the area list before fetching, so areas from
            // an earlier region are not shown.
            handleEvent(RegionsEvent.OnRegionSelected(region = it))
            handleEvent(RegionsEvent.OnAreaLoaded(areas = emptyList()))

            // Clearing the area also clears the district, through the area collector below.
            areaFlow.emit(null)

            // The catch reports errors and emits nothing, so firstOrNull gives null and the
            // emptied list stays.
            val areas = areaRepository.fetchItem(it.id)
                .catch { ErrorHandler(it, ViewModelCallback(this@RegionsViewModel, 7)) }
                .firstOrNull<List<AppCity>>()

            if (areas != null) {
                handleEvent(RegionsEvent.OnRegionSelected(region = it))
                handleEvent(RegionsEvent.OnAreaLoaded(areas = areas))
            }
        }.launchIn(scope = viewModelScope)

        /** Load Districts Job */
        areaFlow.onEach { it: AppCity? ->

            if (it != null) handleEvent(RegionsEvent.OnAreaSelected(area = it))

            // Any area change, including null, drops the district choice before the new fetch.
            districtFlow.emit(null)

            if (it == null) return@onEach

            val districts = districtRepository.fetchPage(it.id)
                .catch { ErrorHandler(it, ViewModelCallback(this@RegionsViewModel, 7)) }
                .firstOrNull<List<AppDistrict>>()

            // On a failed fetch no district event is sent here.
            if (districts != null) {
                handleEvent(RegionsEvent.OnAreaSelected(area = it))
                handleEvent(RegionsEvent.OnDistrictsLoaded(districts = districts))
            }
        }.launchIn(scope = viewModelScope)

        /** Handle the selected District */
        districtFlow.onEach { it: AppDistrict? ->
            if (it != null) handleEvent(RegionsEvent.OnDistrictSelected(district = it)) else {
                // A null district in any other state, such as a loaded district list, leaves that
                // state unchanged.
                val state = stateMachine.state

                /** Clear the districts while an earlier selection step is shown */
                if (state is RegionsState.AreaSelected || state is RegionsState.RegionSelected || state is RegionsState.AreasLoaded) {
                    handleEvent(RegionsEvent.OnDistrictsLoaded(districts = emptyList()))
                }
            }
        }.launchIn(scope = viewModelScope)
    }

    suspend fun saveDefaultLocation() {

        // first() on a StateFlow returns its current value at once. The checks run region, then
        // area, then district. The first missing level is reported and ends the save.
        val region = regionFlow.first()
        val area = areaFlow.first()
        val district = districtFlow.first()

        if (region == null) {
            handleEvent(RegionsEvent.OnNoRegionSelected)
            return
        }

        if (area == null) {
            handleEvent(RegionsEvent.OnNoAreaSelected)
            return
        }

        if (district == null) {
            handleEvent(RegionsEvent.OnNoDistrictSelect)
            return
        }

        // Coordinates come from the district's store; with no store, availableStore, lat and lng
        // are all null.
        defaultLocation = DefaultLocation(
            defaultRegionId = region.id,
            defaultRegionCode = region.code,
            defaultRegionName = region.name,
            defaultCityId = area.id,
            defaultCityCode = area.code,
            defaultCityName = area.name,
            defaultDistrictId = district.id,
            defaultDistrictCode = district.code,
            defaultDistrictName = district.name,
            availableStore = district.store,
            lat = district.store?.latitude,
            lng = district.store?.longitude
        )

    }
}
