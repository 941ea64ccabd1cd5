/*
 * Final step of the lookup pipeline. When a geocoded address is present, it copies the street and
 * coordinates into the fetched DefaultLocation and reports a loading success. With an empty
 * Optional it sends no event.
 */
package app.map

import android.location.Address
import app.compare4.Optional
import com.app.core.models.DefaultLocation
import com.app.core.states.GenericEvent

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
class LocationAddressConsumer(
    private val presenter: MapViewModel,
) : io.reactivex.rxjava3.functions.Consumer<Pair<DefaultLocation, Optional<Address>>> {
    override fun accept(
        pair: Pair<DefaultLocation, Optional<Address>>,
    ) {

        if (!pair.second.isEmpty()) {
            val defaultLocation = pair.first
            // Mutates the fetched location in place. lat and lng come from the geocoded address.
            defaultLocation.street = pair.second.get().thoroughfare
            defaultLocation.lat = pair.second.get().latitude
            defaultLocation.lng = pair.second.get().longitude
            presenter.handleEvent(GenericEvent.OnLoadingSuccess(defaultLocation))
        }

    }

}
