/*
 * Caches a region's cities, then restores a JSON delivery area from preferences and discards it
 * when unreadable or its id is 0. If an area remains, the first city whose cityCode equals the
 * area's code goes to saveDeliveryArea, or null when none matches, and the current language code
 * is saved.
 */
package app.garvorio

import app.common.CacheRegistry
import app.store.location.AddressArea
import app.store.location.City
import app.ui.membership.getLanguageCode
import json.JsonSerializer

class RegionCitiesLoader(
    val regionId: Int,
    val owner: StoreLocationRepository
) {
    fun invoke(regionCities: List<City>) {
        var storedCity: City? = null

        // Save Cities per regionId
        CacheRegistry.regionCitiesCache.put(regionId, regionCities)

        var deliveryArea: AddressArea? = null
        try {
            val delivery = owner.prefs.getPreferences().getString(
                "delivery_area", null
            )
            if (delivery != null) {
                deliveryArea = JsonSerializer.fromJson(AddressArea::class.java, delivery)
            }
            // An id of 0 counts as invalid, so the stored entry is removed and city matching is
            // skipped.
            if (deliveryArea != null && deliveryArea.id==0) {
                owner.prefs.remove2("delivery_area")
                deliveryArea = null
            }
        } catch (e: Exception) {
            // Any read or parse failure also removes the stored entry, so later runs do not fail
            // on it again.
            owner.prefs.remove2("delivery_area")
            owner.storage.log(
                StoreLocationRepository::class.java.simpleName,
                "Clearing Constants.Delivery.AREA to avoid app crash"
            )
            owner.storage.logException(e)

            deliveryArea=null
        }

        if (deliveryArea!= null) {
            // Pick the first city whose code matches the stored delivery area
            for (city in regionCities) {
                if (city.cityCode == deliveryArea.code) {
                    storedCity = city
                    break
                }
            }

            owner.saveDeliveryArea(storedCity)

            // Remember the language the region data belongs to
            owner.prefs.putString2(
                "region_language", getLanguageCode()
            )
        }
    }
}
