/*
 * Builds the saved-addresses state machine on a MachineBuilder when invoked with id 1, and any
 * other id does nothing. States and events are keyed by their class. The list or error each event
 * carries moves into the next state.
 */
package addressstate

import com.app.features.addresses.AddressesEvent
import com.app.features.addresses.AddressesSideEffect
import com.app.features.addresses.AddressesState
import statemachine.MachineBuilder
import statemachine.StateKey

/**
 * State graph of the saved-addresses list (kind 1): load, show, reload on refresh. A failed
 * delete keeps the list and shows the error.
 */
class AddressStateBuilder(private val id: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (id) {
            // The argument must be a MachineBuilder; any other type throws ClassCastException on
            // this cast.
            1 -> addresses(p1 as MachineBuilder)
        }
    }

    val addresses: MachineBuilder.() -> Unit = {
        initialState(AddressesState.UnInitialized)

        state(StateKey(AddressesState.UnInitialized::class.java)) {
            // UnInitialized is left only on OnStart, which starts the first load.
            on(StateKey(AddressesEvent.OnStart::class.java)) {
                transition(AddressesState.LoadingData)
            }
        }

        state(StateKey(AddressesState.LoadingData::class.java)) {
            on(StateKey(AddressesEvent.OnLoadingSuccess::class.java)) {
                transition(AddressesState.LoadingDataSuccess((it as AddressesEvent.OnLoadingSuccess).list))
            }
            on(StateKey(AddressesEvent.OnLoadingFailed::class.java)) {
                transition(AddressesState.LoadingDataFailed((it as AddressesEvent.OnLoadingFailed).error))
            }
        }

        state(StateKey(AddressesState.LoadingDataSuccess::class.java)) {
            on(StateKey(AddressesEvent.OnRefresh::class.java)) {
                transition(AddressesState.LoadingData)
            }
            on(StateKey(AddressesEvent.OnAddressDeleted::class.java)) {
                // A successful delete moves to a fresh success state holding the event's list,
                // without passing through LoadingData.
                transition(AddressesState.LoadingDataSuccess((it as AddressesEvent.OnAddressDeleted).list))
            }
            on(StateKey(AddressesEvent.OnDeleteAddressFailed::class.java)) {
                dontTransition(AddressesSideEffect.ShowError((it as AddressesEvent.OnDeleteAddressFailed).error))
            }
        }

        state(StateKey(AddressesState.LoadingDataFailed::class.java)) {
            // From a failed load the only handled event is a refresh, which goes back to
            // LoadingData.
            on(StateKey(AddressesEvent.OnRefresh::class.java)) {
                transition(AddressesState.LoadingData)
            }
        }
    }
}
