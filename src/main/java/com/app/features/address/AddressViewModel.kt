package com.app.features.address

import androidx.lifecycle.viewModelScope
import app.address.callbacks.AddressStateObserver
import com.app.core.models.AppCity
import com.app.core.models.AppDistrict
import com.app.core.models.AppRegion
import com.app.core.models.AppShippingAddress
import com.app.core.models.AvailableStore
import com.app.core.models.DefaultLocation
import config.AppConfiguration2
import app.garvorio.StoreLocationRepository
import app.garvorio.UserRepository
import statemachine.MachineBuilder
import com.tinder.StateMachine.Graph as MachineDefinition
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import statemachine.StateMachine as CartAddMapper
import app.cart.sync.AddressSaver
import app.cart.sync.CityRepository
import app.cart.sync.DefaultLocationSetter
import app.cart.sync.DistrictRepository
import app.cart.sync.KeyHolder
import app.cart.sync.ProductSearchHandler
import app.cart.sync.RegionRepository
import app.features.statebuilders.FeatureStateBuilder as GraphSetup
import app.viewmodel.AppBaseViewModel

class AddressViewModel(
    val savedAddressRepository: UserRepository,
    val infoType: AddressMode,
    storeLocationRepository: StoreLocationRepository,
    val regionRepository: RegionRepository,
    val cityRepository: CityRepository,
    val districtRepository: DistrictRepository,
    val areaRepository: ProductSearchHandler,
    val addressSaver: AddressSaver,
    val initialAddress: AppShippingAddress?,
    val mode: AddressMode,
    oldLocation: DefaultLocation?,
    keyHolder: KeyHolder,
    val submitter: DefaultLocationSetter,
    sendUserUsecase: AppConfiguration2
) : AppBaseViewModel(sendUserUsecase) {
    // Builds the screen's state machine; an initial state is required
    val machine: CartAddMapper = run {
        val builder = MachineBuilder()
        // Registers the screen's states, definitions and listeners on the builder before they are
        // read.
        GraphSetup(20).invoke(builder)
        val initialState = requireNotNull(builder.initialState)
        CartAddMapper(
            MachineDefinition(initialState, builder.definitions.toMap(), builder.listeners.toList())
        )
    }

    override val stateMachine: CartAddMapper get() {
        return machine
    }

    val areas = MutableStateFlow<List<Any>>(emptyList())
    val stores = MutableStateFlow<List<AppCity>?>(null)
    val selectedStore = MutableStateFlow<List<AppDistrict>?>(null)
    val regionFlow = MutableStateFlow<AppRegion?>(null)
    val cityFlow = MutableStateFlow<AppCity?>(null)
    val districtFlow = MutableStateFlow<AppDistrict?>(null)
    /**
     * Read-only view of districtFlow for observers.
     */
    val districtState = districtFlow.asStateFlow()
    /**
     * Coordinates start from the previous location and stay null when there is none.
     */
    var latitude = oldLocation?.lat
    var longitude = oldLocation?.lng
    /**
     * Read once at construction. Later default-location changes do not update it.
     */
    val storeCode = keyHolder.key.getDefaultLocation()?.availableStore?.storeCode


    /**
     * Runs after the property initializers above, so the machine and flows exist before the first
     * event.
     */
    init {
        // OnStart is dispatched before loading is launched. Loading waits for the main thread's
        // current work, so the region, city and district a form sets as it opens are loaded with it
        // even when the regions come from the cache at once.
        handleEvent(AddressEvent.OnStart)
        viewModelScope.launch(Dispatchers.Main) {
            loadAddressData()
        }
        // observeForever is not bound to a lifecycle, so this observer stays attached until
        // removed.
        eventLiveData.observeForever(AddressStateObserver(this))
    }

    /**
     * Saves the form: a new address, or the one with [addressId] in the update modes. The saver
     * takes the phone in its last-name slot and the compound in its note slot.
     */
    fun submit(
        addressId: Int?, fullName: String, phone: String, street: String, addressName: String,
        compound: String, isDefault: Boolean, apartment: String, building: String, floor: String
    ) {
        handleEvent(AddressEvent.OnSubmitAddressClicked)
        viewModelScope.launch {
            SubmitAddressLambda(
                this@AddressViewModel, areaRepository, addressId, fullName, phone, street,
                building, floor, apartment, addressName, compound, isDefault
            ).invoke()
        }
    }

    fun selectCity(city: AppCity) {
        // Only the city changes here. The district flow keeps its current value.
        cityFlow.value = city

    }
}
