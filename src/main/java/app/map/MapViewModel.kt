/*
 * Runs the map screen's location lookup. loadLocation updates the state machine, then chains a
 * reverse geocode, a repository fetch for the same coordinates and LocationAddressConsumer, with
 * errors routed through ApolloErrorReporter. addressLabel holds the latest address line, and
 * mapLoader exposes it read-only.
 */
package app.map

import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import androidx.lifecycle.MutableLiveData
import app.cart.sync.DefaultLocationSetter
import app.cart.sync.KeyHolder
import app.cart.sync.MapRepository
import app.compare4.Optional
import androidx.lifecycle.LiveData
import statemachine.StateMachine as CartAddMapper
import app.network.errors.ApolloErrorReporter
import app.viewmodel.AppBaseViewModel
import com.app.core.enums.MapMode
import com.app.core.states.GenericEvent
import com.app.core.states.GenericState
import com.app.core.states.StateBuilderKt.build as dispatch
import config.AppConfiguration

@Suppress("UNUSED_DESTRUCTURED_PARAMETER_ENTRY", "ProtectedInFinal")
class MapViewModel(
    val mapRepository: DefaultLocationSetter,
    private val storeRepository: KeyHolder,
    val locationRepository: MapRepository,
    mode: MapMode,
    appConfig: AppConfiguration,
) : AppBaseViewModel(appConfig) {
    private val stateFlow2 = dispatch()

    override val stateMachine: CartAddMapper get() {
        return stateFlow2
    }

    val mapLoader: LiveData<String> get() = addressLabel
    var currentDisposable: ConsumerSingleObserver<*>? = null

    val addressLabel = MutableLiveData<String>()

    fun loadLocation(latitude: Double, longitude: Double) {
        // While a lookup is loading, the previous request is disposed and no event is sent. From
        // UnInitialized the event is OnStart, and from any other state it is OnRefresh.
        if (stateFlow2.state == GenericState.LoadingData) {
            // cancel the lookup that is still running
            currentDisposable?.let { DisposableHelper.dispose(it) }
        } else if (stateFlow2.state == GenericState.UnInitialized) {
            this.handleEvent(GenericEvent.OnStart)
        } else{
            this.handleEvent(GenericEvent.OnRefresh)
        }
        val addressSource = Single.create(GeocodeTask(this, latitude, longitude))
            .onErrorReturnItem(Optional(null))
        val addressSingle = getSchedulerCall()
            .i(addressSource.flatMap(ReverseGeocodeMapper(this, latitude, longitude)))
        val addressDisposable = ConsumerSingleObserver(
            LocationAddressConsumer(this),
            ApolloErrorReporter(CallbackDispatcher(this, 0)),
        )
        addressSingle.subscribe(addressDisposable)
        // Registering in compositeDisposable ties the request to the view model's lifetime.
        // currentDisposable keeps only the newest one, for cancelling on the next call.
        this.compositeDisposable.add(addressDisposable)
        currentDisposable = addressDisposable
    }
}
