/*
 * The list screen's four states: not started, loading, loaded with a list that may be empty, or
 * failed with an error.
 */
package com.app.features.addresses

import com.app.core.models.AppShippingAddress
import app.error.ErrorInfo
import app.result2.BaseState

sealed class AddressesState : BaseState() {
    class LoadingDataFailed(val error: ErrorInfo) : AddressesState()
    class LoadingDataSuccess(val list: List<AppShippingAddress>) : AddressesState()
    object LoadingData : AddressesState()
    object UnInitialized : AddressesState()
}
