/*
 * States the account settings screen can be in, from UnInitialized through loading, load failure,
 * updating the name, deleting the account and loaded data. The failure state carries an ErrorInfo,
 * the user-related states carry a non-null AppUser, and the remaining objects carry no data.
 */
package com.app.features.account_settings

import com.app.core.models.AppUser
import app.error.ErrorInfo
import app.result2.BaseState

sealed class MyAccountState : BaseState() {
    object UnInitialized : MyAccountState()
    object LoadingData : MyAccountState()
    class LoadingDataFailed(val error: ErrorInfo) : MyAccountState()
    class UpdatingName(val user: AppUser) : MyAccountState()
    class DeletingAccount(val user: AppUser) : MyAccountState()
    class DataLoaded(val user: AppUser) : MyAccountState()
    object AccountDeleted : MyAccountState()
}
