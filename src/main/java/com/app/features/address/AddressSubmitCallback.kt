/*
 * Handles a successful address save by casting the result to an AppShippingAddress. A default
 * shipping address with a store is also stored as the default location. Success is then reported
 * to the view model together with its mode.
 */
package com.app.features.address

import com.app.core.models.AppShippingAddress
import com.app.core.models.DefaultLocation
import io.reactivex.rxjava3.functions.Consumer

class AddressSubmitCallback(private val viewModel: AddressViewModel) : Consumer<Any?> {
    override fun accept(o: Any?) {
        val address = o as AppShippingAddress
        // Both conditions must hold before setDefaultLocation is called. Region is force-unwrapped
        // here, so it must be set, while a null city or district just passes nulls.
        if (address.defaultShipping == true && address.store != null) {
            val defaultLocation = DefaultLocation(
                address.region!!.id,
                address.region!!.code,
                address.region!!.name,
                address.city?.id,
                address.city?.code,
                address.city?.name,
                address.district?.id,
                address.district?.code,
                address.district?.name,
                address.id,
                address.store,
                address.street,
                address.building,
                address.store?.latitude,
                address.store?.longitude
            )
            viewModel.submitter.setDefaultLocation(defaultLocation)
        }
        viewModel.handleEvent(
            AddressEvent.OnAddressSubmittedSuccessfully(address, viewModel.mode)
        )
    }
}
