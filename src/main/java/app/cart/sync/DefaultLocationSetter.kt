/*
 * Passes a chosen default location straight to the store location repository to be saved.
 */
package app.cart.sync

import app.garvorio.StoreLocationRepository
import com.app.core.models.DefaultLocation

class DefaultLocationSetter(val repository: StoreLocationRepository) {
    fun setDefaultLocation(defaultUSerLocation: DefaultLocation) {
        repository.saveDefaultLocation(defaultUSerLocation)
    }
}
