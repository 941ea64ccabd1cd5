/*
 * Generic screen events: start and refresh signals plus load results, where a failure carries
 * ErrorInfo and a success carries a value of any type.
 */
package com.app.core.states

import app.net.util.AppHelpers
import app.error.ErrorInfo

sealed class GenericEvent : AppHelpers() {
    object OnStart : GenericEvent()
    object OnRefresh : GenericEvent()
    class OnLoadingFailed constructor(val error: ErrorInfo) : GenericEvent()
    class OnLoadingSuccess<T>(val value: T) : GenericEvent()
}
