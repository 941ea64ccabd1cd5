package com.app.features.addresses

import com.app.core.models.AppShippingAddress
import io.reactivex.rxjava3.functions.Consumer as Consumer2

class AddressDeletedCallback(private val viewModel: AddressesViewModel) : Consumer2<Any?> {
    override fun accept(o: Any?) {
        // Unchecked cast. Element types are not verified until the items are read.
        val list = o as List<AppShippingAddress>
        viewModel.handleEvent(
            AddressesEvent.OnAddressDeleted(
                list
            )
        )
    }
}
