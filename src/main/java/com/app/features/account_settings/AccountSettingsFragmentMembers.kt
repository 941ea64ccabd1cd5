package com.app.features.account_settings

import androidx.lifecycle.Lifecycle
import app.accountsettings.ui.AccountSettingsStateListener
import app.actions.BaseBindingFragment
import app.garvorio.UserRepository

fun AccountStore.handleAction(event: Any) = handleEvent(event)

val AccountStore.userRepository: UserRepository get() = repository

fun UserRepository.getCurrentUser() = currentUser()

fun AccountSettingsFragment.stateHandler() = AccountSettingsStateListener(this, 0)

fun AccountSettingsFragment.sideEffectHandler() = AccountSettingsStateListener(this, 1)

/** The screen model's states go to [handler] while the view exists. */
fun BaseBindingFragment<*>.observeState(handler: (Any) -> Unit) =
    screenViewModel.eventLiveData.observe(viewLifecycleOwner) { handler(it) }

/** Side effects reach [handler] only while the view is at least [minState]. */
fun BaseBindingFragment<*>.observeSideEffect(minState: Lifecycle.State, handler: (Any) -> Unit) =
    screenViewModel.sideEffectLiveData.observe(viewLifecycleOwner) {
        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(minState)) handler(it)
    }
