/*
 * Fetches the location record for the same coordinates from locationRepository, passing latitude
 * and longitude as strings. It zips the record with the already-known address, so a failed fetch
 * fails the whole Single.
 */
package app.map

import io.reactivex.rxjava3.core.Single
import android.location.Address
import app.compare4.Optional
import app.cart.sync.maybeFetch
import com.app.core.models.DefaultLocation

class ReverseGeocodeMapper(
    private val presenter: MapViewModel,
    private val latitude: Double,
    private val longitude: Double,
) : io.reactivex.rxjava3.functions.Function<Optional<Address>, Single<Pair<DefaultLocation, Optional<Address>>>> {
    override fun apply(
        t: Optional<Address>,
    ): Single<Pair<DefaultLocation, Optional<Address>>> {
        return Single.zip(
            presenter.locationRepository.maybeFetch(
                latitude.toString(),
                longitude.toString()
            ),
            Single.just(t),
            ZipLocationAddress,
        )
    }

}
