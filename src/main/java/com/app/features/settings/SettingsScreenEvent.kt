/*
 * Inputs to the settings state machine, one for each notification choice.
 */
package com.app.features.settings

import app.net.util.AppHelpers

sealed class SettingsScreenEvent : AppHelpers() {
    object OnSubscribeToNotifications : SettingsScreenEvent()
    object OnUnsubscribeToNotifications : SettingsScreenEvent()
}
