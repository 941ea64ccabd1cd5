/*
 * Actions that AccountSettingsFragment sends to AccountStore, covering start, a loaded user, a
 * load failure, account deletion and name updates. The objects carry no data; the classes carry a
 * user or an error.
 */
package com.app.features.account_settings

import actions.BaseAction
import com.app.core.models.AppUser
import app.error.ErrorInfo

sealed class MyAccountEvent : BaseAction() {
    object OnStart : MyAccountEvent()
    /**
     * user is nullable here, although the fragment sends this event only with a non-null user.
     */
    class OnDataLoaded(val user: AppUser?) : MyAccountEvent()
    object OnDeleteAccountClicked : MyAccountEvent()
    object OnAccountDeleted : MyAccountEvent()
    class OnLoadingFailed(val error: ErrorInfo) : MyAccountEvent()

    class OnNameUpdated protected constructor() : MyAccountEvent()
    object OnStartUpdateName : MyAccountEvent()
}
