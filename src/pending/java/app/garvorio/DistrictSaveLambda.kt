package app.garvorio

import app.common.CacheRegistry
import app.store.location.City2

/**
 * Bound to one key; every call caches the given districts under that same key.
 */
class DistrictSaveLambda(val key: Int) {
    fun invoke(districts: List<City2>) {
        // Cache the districts under their key
        CacheRegistry.districtsCache.put(key, districts)
    }
}
