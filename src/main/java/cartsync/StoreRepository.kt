package cartsync

import app.garvorio.StoreLocationRepository

/** The store locator's access to the stores: their source is [locationRepository]. */
class StoreRepository(@JvmField val locationRepository: StoreLocationRepository)
