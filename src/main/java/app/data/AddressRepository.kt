package app.data

import com.app.core.models.AppShippingAddress
import io.reactivex.rxjava3.core.Completable

/** Keeps the address a customer was adding when verification began, to be saved once signed in. */
class AddressRepository {
    var tempShippingAddress: AppShippingAddress? = null
        private set

    fun setTempShippingAddress(address: AppShippingAddress?): Completable =
        Completable.fromAction { tempShippingAddress = address }
}
