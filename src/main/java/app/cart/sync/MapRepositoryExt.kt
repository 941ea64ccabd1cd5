/*
 * Turns the nearby-store response for a coordinate pair into a DefaultLocation that carries that
 * store's region, city, district and store details, along with the coordinates that were asked
 * for.
 */
package app.cart.sync

import com.app.core.models.AvailableStore
import com.app.core.models.DefaultLocation
import io.reactivex.rxjava3.core.Single

/** The location of the store serving the given coordinates (findStoreByLocation), as MapViewModel shows and saves it. */
fun MapRepository.maybeFetch(lat: String, lng: String): Single<DefaultLocation> =
    repository.getNearbyStores(lat, lng).map { data ->
        val store = data!!.store!!
        DefaultLocation(
            store.region?.id, store.region?.code.orEmpty(), store.region?.name,
            store.city?.id, store.city?.code, store.city?.name,
            store.district?.id?.toIntOrNull(), store.district?.code, store.district?.name,
            availableStore = AvailableStore(
                store.address.orEmpty(), store.storeSource?.storeCode, store.latitude?.toDoubleOrNull(),
                store.longitude?.toDoubleOrNull(), store.name, store.phoneNumber, store.id?.toIntOrNull()
            ),
            lat = lat.toDoubleOrNull(), lng = lng.toDoubleOrNull()
        )
    }
