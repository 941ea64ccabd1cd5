/*
 * Holds the address picker's state machine, loads the user's saved addresses and publishes a
 * chosen address as the default location. loadAddresses first advances the state machine with a
 * start or refresh event and then fetches. LoadingDataConsumer turns a fetched list into a success
 * event, and a failed fetch becomes a failure event.
 */
package app.navigation

import data.AddressRepository as CartSyncRepository
import app.cart.sync.DefaultLocationSetter
import app.cart.sync.KeyHolder
import app.di.UserSession as OtpRepository
import app.network.errors.ApolloErrorReporter
import app.viewmodel.AppBaseViewModel
import com.app.core.models.AppShippingAddress
import com.app.core.models.DefaultLocation
import com.app.core.states.GenericEvent
import com.app.core.states.GenericState
import com.app.core.states.StateBuilderKt.build
import config.AppConfiguration
import io.reactivex.rxjava3.core.Completable

class AddressPickerViewModel(configuration: AppConfiguration, val repository: CartSyncRepository, val locationCallback: DefaultLocationSetter, val locationProvider: KeyHolder, val userSession: OtpRepository) : AppBaseViewModel(configuration) {
    private val state = build()

    override val stateMachine get() = state

    /** What the address fetch waits for: nothing, it starts at once. */
    private val lifecycleCallback: Completable = Completable.complete()

    fun loadAddresses() {
        // A fetch already in progress is not repeated, because the LoadingData state returns at
        // once. Failed or loaded states send OnRefresh, and UnInitialized sends OnStart, before a
        // new fetch starts.
        when(this.state.state as GenericState){
            GenericState.LoadingData -> return
            is GenericState.LoadingDataFailed, is GenericState.LoadingDataSuccess<*> -> this.handleEvent(GenericEvent.OnRefresh)
            GenericState.UnInitialized -> this.handleEvent(GenericEvent.OnStart)
        }
        // The subscription is added to compositeDisposable.
        this.compositeDisposable.add(
            lifecycleCallback
                .andThen(repository.fetchAddresses())
                .subscribe(LoadingDataConsumer(this@AddressPickerViewModel), ApolloErrorReporter { handleEvent(GenericEvent.OnLoadingFailed(it)) })
        )
    }

    fun publishDefaultLocation(address: AppShippingAddress?) {
        if (address == null) return

        // Region must be set, because the !! calls throw NullPointerException when it is null.
        // City, district, store and coordinates may be null. Latitude and longitude come from the
        // address's store, so an address without a store gets null coordinates.
        val defaultLocation = DefaultLocation(
                address.region!!.id,
                address.region!!.code,
                address.region!!.name,
                address.city?.id,
                address.city?.code,
                address.city?.name, address.district?.id,
                address.district?.code,
                address.district?.name,
                address.id, address.store, address.street, address.building,
                address.store?.latitude,
                address.store?.longitude
        )

        this.locationCallback.setDefaultLocation(defaultLocation)
    }
}
