/*
 * The inputs that the addresses screen's view model handles. These are start and refresh, load
 * success or failure, and the result of a delete with the new list or an error.
 */
package com.app.features.addresses

import com.app.core.models.AppShippingAddress
import app.error.ErrorInfo
import events.AppHelpers

sealed class AddressesEvent : AppHelpers() {
    object OnRefresh : AddressesEvent()

    object OnStart : AddressesEvent()

    class OnLoadingSuccess(val list: List<AppShippingAddress>) : AddressesEvent()

    class OnLoadingFailed(val error: ErrorInfo) : AddressesEvent()

    class OnAddressDeleted(val list: List<AppShippingAddress>) : AddressesEvent()

    class OnDeleteAddressFailed(val error: ErrorInfo) : AddressesEvent()
}
