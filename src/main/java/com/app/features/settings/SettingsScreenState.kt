/*
 * States of the settings state machine: not yet set, subscribed or unsubscribed.
 */
package com.app.features.settings

import app.result2.BaseState

sealed class SettingsScreenState : BaseState() {
    object UnInitialized : SettingsScreenState()
    object SubscribedToNotifications : SettingsScreenState()
    object UnsubscribedToNotifications : SettingsScreenState()
}
