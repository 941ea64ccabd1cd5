package app.cart.sync

import app.garvorio.StoreLocationRepository

class KeyHolder(@JvmField val key: StoreLocationRepository) {
    /** The saved delivery location (the cart reads its store's code); null before one is chosen. */
    fun getStoreLocation() = key.getDefaultLocation()
}
