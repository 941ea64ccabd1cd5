package com.app.features.settings

import mvi.BaseState

/**
 * UnInitialized lasts only until the view model's init sends its first event.
 */
sealed class SettingsScreenState : BaseState() {
    object UnInitialized : SettingsScreenState()
    object SubscribedToNotifications : SettingsScreenState()
    object UnsubscribedToNotifications : SettingsScreenState()
}
