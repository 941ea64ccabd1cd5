/*
 * Receives the address list that comes back after a delete, casts it unchecked, and forwards it to
 * the view model as OnAddressDeleted.
 */
package com.app.features.addresses

import com.app.core.models.AppShippingAddress
import io.reactivex.rxjava3.functions.Consumer

class AddressDeletedCallback(private val viewModel: AddressesViewModel) : Consumer<Any?> {
    override fun accept(o: Any?) {
        val list = o as List<AppShippingAddress>
        viewModel.handleEvent(
            AddressesEvent.OnAddressDeleted(
                list
            )
        )
    }
}
