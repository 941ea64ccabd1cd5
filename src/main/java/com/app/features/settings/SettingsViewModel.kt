/*
 * Holds the settings screen's notification state in a state machine, seeded from the stored "stn"
 * flag. The preferences store is public because SettingsFragment writes the flag through it.
 */
package com.app.features.settings

import com.app.features.settings.SettingsScreenEvent.OnSubscribeToNotifications
import com.app.features.settings.SettingsScreenEvent.OnUnsubscribeToNotifications
import com.app.features.settings.SettingsScreenState.SubscribedToNotifications
import com.app.features.settings.SettingsScreenState.UnInitialized
import com.app.features.settings.SettingsScreenState.UnsubscribedToNotifications
import config.AppConfiguration
import preferences.PreferencesStore
import com.tinder.StateMachine as ScreenStateMachine
import app.viewmodel.AppBaseViewModel

class SettingsViewModel(
    configuration: AppConfiguration,
    val preferencesStore: PreferencesStore
) : AppBaseViewModel(configuration) {

    /**
     * From UnInitialized, either event is accepted. After that, only the opposite event moves the
     * state. A repeated event, such as subscribing while already subscribed, has no handler and
     * leaves the state as it is.
     */
    override val stateMachine = ScreenStateMachine.create<SettingsScreenState, SettingsScreenEvent, MyAccountSideEffect> {
        initialState(UnInitialized)

        state<UnInitialized> {

            on<OnSubscribeToNotifications> { transitionTo(SubscribedToNotifications) }
            on<OnUnsubscribeToNotifications> { transitionTo(UnsubscribedToNotifications) }
        }

        state<SubscribedToNotifications> {
            on<OnUnsubscribeToNotifications> { transitionTo(UnsubscribedToNotifications) }
        }

        state<UnsubscribedToNotifications> {
            on<OnSubscribeToNotifications> { transitionTo(SubscribedToNotifications) }
        }

    }

    init {
        // The check is against true, so a stored false and a missing or null value both take the
        // else branch. For example, a fresh install starts in UnsubscribedToNotifications.
        if (preferencesStore.getBoolean("stn") == true) {
            handleEvent(OnSubscribeToNotifications)
        }
        else{
            handleEvent(OnUnsubscribeToNotifications)
        }
    }

}
