/*
 * Casts each emitted value to a list of shipping addresses and passes it to the view model as a
 * loading-success event.
 */
package com.app.features.addresses

import com.app.core.models.AppShippingAddress
import io.reactivex.rxjava3.functions.Consumer

class AddressesLoadedHandler(val handler: AddressesViewModel) : Consumer<Any> {
    override fun accept(values: Any) {
        handler.handleEvent(AddressesEvent.OnLoadingSuccess(values as List<AppShippingAddress>))
    }
}
