/*
 * Splits the query into first and last name and sends every other field unchanged to the store
 * location repository, which creates or updates the address and returns it mapped to an
 * AppShippingAddress. Both branches pass the same fields, so a field change must be made in both
 * calls.
 */
package app.cart.sync

import app.garvorio.StoreLocationRepository
import app.garvorio.UserRepository
import app.garvorio.toShippingAddress
import com.app.core.models.AppShippingAddress
import io.reactivex.rxjava3.core.Single
import com.app.core.models.AppCity
import com.app.core.models.AppDistrict
import com.app.core.models.AppRegion

/**
 * Turns a free-text query into an address save request (an update when given the address id), with
 * the query supplying both the name and the company fields.
 */
class ProductSearchHandler(
    val repository: StoreLocationRepository,
    userRepository: UserRepository,
    val locationSetter: DefaultLocationSetter
) {
    fun searchProducts(
        limit: Int?,
        query: String,
        brand: String?,
        selectedCity: AppRegion,
        selectedArea: AppCity,
        selectedDistrict: AppDistrict,
        street: String?,
        building: String?,
        floor: String?,
        apartment: String?,
        landmark: String?,
        phone: String?,
        isDefault: Boolean
    ): Single<AppShippingAddress> {
        // Splitting on single spaces keeps empty pieces: "a  b c" gives "a" as recipientName and "
        // b c" as company, and an empty query gives empty text for both.
        val parts = query
            .split(*charArrayOf(' '))
        val recipientName = parts.first()
        val company = parts.drop(1).joinToString(" ")

        // An address id (the update modes) saves that address; without one a new address is made.
        if (limit != null) return repository.updateAddress(
            addressId = limit,
            firstName = recipientName,
            lastName = company,
            phoneNumber = brand,
            city = selectedCity,
            area = selectedArea,
            district = selectedDistrict,
            street = street.orEmpty(),
            building = building,
            floor = floor,
            apartment = apartment,
            landmark = landmark,
            title = phone,
            defaultShipping = isDefault
        ).map { it!!.addressFragment.toShippingAddress() }
        // As in the update, brand is sent as phoneNumber and phone as title. A null street becomes
        // empty text, and a null response fails the Single with NullPointerException.
        return repository.createAddress(
            firstName = recipientName,
            lastName = company,
            phoneNumber = brand,
            city = selectedCity,
            area = selectedArea,
            district = selectedDistrict,
            street = street.orEmpty(),
            building = building,
            floor = floor,
            apartment = apartment,
            landmark = landmark,
            title = phone,
            defaultShipping = isDefault
        ).map { it!!.addressFragment.toShippingAddress() }
    }
}
