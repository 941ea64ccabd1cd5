package cartsync

import app.garvorio.StoreLocationRepository
import com.app.core.models.DefaultLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The saved delivery location, read as a flow for the splash's location check.
 */
class LocationProvider(repository: StoreLocationRepository) {
    @JvmField val source = Source(repository)

    class Source(private val repository: StoreLocationRepository) {
        fun locationFlow(): Flow<DefaultLocation?> = flow { emit(repository.getDefaultLocation()) }
    }
}
