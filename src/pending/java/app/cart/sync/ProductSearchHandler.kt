package app.cart.sync

import app.actions.IndexedAction
import app.garvorio.StoreLocationRepository
import app.garvorio.UserRepository
import app.refresh.RefreshTrigger
import app.rx.CachedObservable
import com.app.core.models.AppCity
import com.app.core.models.AppDistrict
import com.app.core.models.AppRegion

/**
 * Turns a free-text query into an address-creation request, with the query supplying both the name
 * and the company fields.
 */
class ProductSearchHandler(
    override val repository: StoreLocationRepository,
    userRepository: UserRepository,
    val locationSetter: DefaultLocationSetter
) : RefreshTrigger(repository, userRepository) {
    override fun searchProducts(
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
    ): CachedObservable<Any> {
        // Splits on single spaces only: "Ann Lee Co" gives name "Ann" and company "Lee Co". An
        // empty query gives one empty token, so first() does not throw and both fields are empty.
        val parts = query
            .split(*charArrayOf(' '))
        val recipientName = parts.first()
        val company = parts.drop(1).joinToString(" ")

        return repository.createAddress(
            name = recipientName,
            company = company,
            phoneNumber = brand,
            region = selectedCity,
            city = selectedArea,
            district = selectedDistrict,
            street = street,
            building = building,
            floor = floor,
            apartment = apartment,
            landmark = landmark,
            telephone = phone,
            setAsDefault = isDefault
        ).chain(IndexedAction(this, 18))
    }
}
