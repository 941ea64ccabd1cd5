/*
 * Holds the registration screen's state: a state machine built at construction, the loaded region
 * list, and the selected region, city and district as StateFlows. Construction sends OnLoadInfo
 * and starts the region load. It then attaches one collector to each selection flow, so each new
 * selection runs its coroutine in viewModelScope. Submitting the form checks it against the loaded
 * lists and writes the three selections. It then hands off to SubmitRegistrationCoroutine, which
 * reads the selections back from the flows.
 */
package com.app.features.auth.register

import app.analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import com.app.core.models.AppCity
import com.app.core.models.AppDistrict
import com.app.core.models.AppRegion
import com.app.core.models.AppUserRegistrationRequest
import com.app.core.models.DefaultLocation
import config.AppConfiguration
import app.cart.sync.CityRepository
import app.cart.sync.DistrictRepository
import app.cart.sync.KeyHolder
import app.cart.sync.RegionRepository
import com.tinder.StateMachine.Graph as StateMachineConfig
import statemachine.MachineBuilder as StateMachineConfigBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import preferences.UserPreferences
import setup.StateMachineSetup
import statemachine.StateMachine
import app.viewmodel.AppBaseViewModel

class RegisterViewModel(
    configuration: AppConfiguration,
    val preferences: UserPreferences,
    val regionRepository: RegionRepository,
    val cityRepository: CityRepository,
    val districtRepository: DistrictRepository,
    val storeRepository: KeyHolder,
    val analytics: AnalyticsTracker
) : AppBaseViewModel(configuration) {

    /**
     * Built once from a builder that StateMachineSetup fills. requireNotNull throws
     * IllegalArgumentException if the setup leaves no initial state.
     */
    val stateHolder: StateMachine = run {
        val builder = StateMachineConfigBuilder()
        StateMachineSetup(21).invoke(builder)
        val initialState = requireNotNull(builder.initialState)
        StateMachine(StateMachineConfig(initialState, builder.states.toMap(), builder.listeners.toList()))
    }

    val state get() = eventLiveData

    val regionsFlow = MutableStateFlow<List<AppRegion>>(emptyList())
    val selectedRegionFlow = MutableStateFlow<AppRegion?>(null)
    val selectedCityFlow = MutableStateFlow<AppCity?>(null)
    val selectedDistrictFlow = MutableStateFlow<AppDistrict?>(null)

    init {
        handleEvent(RegistrationEvent.OnLoadInfo)
        viewModelScope.launch {
            LoadRegionsCoroutine(viewModel = this@RegisterViewModel).invoke()
        }

        // A StateFlow gives each collector its current value first, so the region collector skips
        // the initial null while the city and district collectors below run once at start with
        // null. Setting a value equal to the current one triggers none of them.
        selectedRegionFlow.filterNotNull().onEach { region ->
            RegionSelectionCoroutine(viewModel = this@RegisterViewModel).invoke(region)
        }.launchIn(viewModelScope)

        selectedCityFlow.onEach { city ->
            AreaSelectionCoroutine(viewModel = this@RegisterViewModel).invoke(city)
        }.launchIn(viewModelScope)

        selectedDistrictFlow.onEach { district ->
            DistrictSelectionCoroutine(viewModel = this@RegisterViewModel).invoke(district)
        }.launchIn(viewModelScope)
    }

    /**
     * Wraps a repository flow so that an upstream exception goes to ErrorHandlerCoroutine with the
     * downstream collector instead of propagating. The flow then completes, so firstOrNull on it
     * gives null unless the handler emits a value.
     */
    fun <T> collectFlow(flow: Flow<T>): Flow<T> {
        return flow.catch { e ->
            ErrorHandlerCoroutine(viewModel = this@RegisterViewModel).invoke(this, e)
        }
    }

    // Selects the loaded region that matches the default location's region id.
    suspend fun applyDefaultLocation(location: DefaultLocation) {
        // firstOrNull on a StateFlow returns its current value at once. When no region matches,
        // null is emitted and the filterNotNull region collector ignores it.
        val regions = regionsFlow.firstOrNull()
        val selectedRegion = regions?.find { it.id == location.defaultRegionId }
        selectedRegionFlow.emit(selectedRegion)
        location.lat
        location.lng
    }

    override val stateMachine: StateMachine get() = stateHolder

    // The lists the form's region, city and district names are chosen from
    val areas: List<AppRegion> get() = regionsFlow.value
    /**
     * Cities and districts come from the current state only while it is
     * RegistrationState.InfoLoaded. Any other state gives an empty list.
     */
    val cities: List<AppCity> get() = (state.value as? RegistrationState.InfoLoaded)?.areas.orEmpty()
    val districts: List<AppDistrict> get() = (state.value as? RegistrationState.InfoLoaded)?.districts.orEmpty()

    suspend fun loadInfo() = LoadRegionsCoroutine(viewModel = this).invoke()

    /**
     * A form whose fields are filled, whose passwords match and whose region, city and district
     * are found in the lists starts authentication and goes on with the address built from it.
     */
    suspend fun validateRegistrationRequest(
        request: AppUserRegistrationRequest,
        areas: List<AppRegion>,
        cities: List<AppCity>,
        districts: List<AppDistrict>
    ) {
        // Each lookup matches by name and takes the first hit. Any failed lookup, blank field or
        // password mismatch returns silently without sending an event.
        val region = areas.find { it.name == request.address_area } ?: return
        val city = cities.find { it.name == request.address_city } ?: return
        val district = districts.find { it.name == request.address_district } ?: return
        if (listOf(request.first_name, request.last_name, request.phone, request.email, request.password).any { it.isBlank() }) return
        if (request.password != request.repeat_password) return
        handleEvent(RegistrationEvent.OnStart)
        // The selections must be set before submitting, because SubmitRegistrationCoroutine waits
        // on the first non-null value of each flow. Setting them also starts the selection
        // collectors from init.
        selectedRegionFlow.value = region
        selectedCityFlow.value = city
        selectedDistrictFlow.value = district
        SubmitRegistrationCoroutine(
            this, "${request.first_name} ${request.last_name}", request.phone, request.address_address,
            "", "", "", "", request.email
        ).invoke()
    }
}
