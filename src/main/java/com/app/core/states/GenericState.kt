/*
 * Generic screen states: not started, loading, failed with ErrorInfo, or succeeded with data of
 * any type.
 */
package com.app.core.states

import app.error.ErrorInfo
import app.result2.BaseState

sealed class GenericState : BaseState() {
    object LoadingData : GenericState()
    object UnInitialized : GenericState()
    class LoadingDataFailed(val error: ErrorInfo) : GenericState()
    class LoadingDataSuccess<T>(val data: T) : GenericState()
}
