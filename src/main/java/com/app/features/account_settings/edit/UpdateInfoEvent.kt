/*
 * Events for loading and updating account details; only the update failure takes an error from
 * outside.
 */
package com.app.features.account_settings.edit

import app.error.ErrorInfo
import app.error.SessionExpiredError
import app.net.util.AppHelpers
import com.app.core.models.AppUser

sealed class UpdateInfoEvent : AppHelpers(){
    object OnStart : UpdateInfoEvent()
    object OnStartUpdate : UpdateInfoEvent()
    class OnLoadingDataSuccess(val user: AppUser?) : UpdateInfoEvent()
    object OnUpdateSuccess : UpdateInfoEvent()

    class OnLoadingDataFailed() : UpdateInfoEvent(){
        /**
         * Every load failure carries SessionExpiredError, whatever caused it.
         */
        val error = SessionExpiredError
    }
    class OnUpdateFailed(val error : ErrorInfo) : UpdateInfoEvent()
}
