/*
 * States for loading and updating account details. LoadingDataSuccess needs a non-null user,
 * although the matching event allows null. Only UpdatingFailed carries an error.
 */
package com.app.features.account_settings.edit

import app.error.ErrorInfo
import com.app.core.models.AppUser
import app.result2.BaseState

sealed class UpdateInfoState : BaseState(){
    object UnInitialized : UpdateInfoState()
    object LoadingData : UpdateInfoState()
    object Updating : UpdateInfoState()
    class LoadingDataSuccess(val user: AppUser) : UpdateInfoState()
    object UpdateSuccess : UpdateInfoState()
    class LoadingDataFailed() : UpdateInfoState()
    class UpdatingFailed(val error : ErrorInfo) : UpdateInfoState()
}
