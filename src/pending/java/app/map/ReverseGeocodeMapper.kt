package app.map

import android.location.Address
import app.compare4.Optional
import com.app.core.models.DefaultLocation

class ReverseGeocodeMapper(
    private val presenter: MapViewModel,
    private val latitude: Double,
    private val longitude: Double,
) : io.reactivex.rxjava3.functions.Function<Optional<Address>, Ie.k_2<Pair<DefaultLocation, Optional<Address>>>> {
    override fun apply(
        t: Optional<Address>,
    ): Ie.k_2<Pair<DefaultLocation, Optional<Address>>> {
        // Coordinates reach the repository as strings. The already-geocoded address is wrapped as
        // a source and combined with the fetch by ZipLocationAddress.
        return Ie.k_2.i(
            presenter.locationRepository.maybeFetch(
                latitude.toString(),
                longitude.toString()
            ),
            Ie.k_2.d(t),
            ZipLocationAddress,
        )
    }

}
