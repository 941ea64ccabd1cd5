/*
 * Turns a shipping address into a DefaultLocation and saves it through the
 * StoreLocationRepository, with select and emitLocation doing the same work.
 */
package app.cart.sync

import app.garvorio.StoreLocationRepository
import com.app.core.models.AppShippingAddress
import com.app.core.models.DefaultLocation

class AddressLocationConverter(private val locationSink: StoreLocationRepository) {
    /** Makes the address the saved default location (ActionDispatcher kind 19). */
    fun select(address: AppShippingAddress) = emitLocation(address)

    fun emitLocation(address: AppShippingAddress) {
        // A missing region throws NullPointerException before anything is saved, while a missing
        // city, district or store only leaves its fields null.
        val region = address.region!!
        val regionId = region.id
        val regionName = region.name
        val regionCode = region.code
        val city = address.city
        val cityId = city?.id
        val cityCode = city?.code
        val cityName = city?.name
        val district = address.district
        val districtId = district?.id
        val districtName = district?.name
        val districtCode = district?.code
        val building = address.building
        val store = address.store
        val latitude = store?.latitude
        val longitude = store?.longitude
        val street = address.street
        val addressId = address.id
        // Arguments are positional: region, city and district each go in as id, code, name,
        // followed by address id, store, street, building and the store's coordinates.
        val fallbackData = DefaultLocation(
            regionId,
            regionCode,
            regionName,
            cityId,
            cityCode,
            cityName,
            districtId,
            districtCode,
            districtName,
            addressId,
            store,
            street,
            building,
            latitude,
            longitude
        )
        locationSink.saveDefaultLocation(fallbackData)
    }
}
