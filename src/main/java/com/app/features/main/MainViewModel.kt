package com.app.features.main

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import app.viewmodel.AppBaseViewModel
import kotlinx.coroutines.channels.Channel
import mainevents.MainActivityEvent

/**
 * The main screen's state: the order-edit flag and bar state, and the signals to the activity.
 */
class MainViewModel : AppBaseViewModel(Unit) {

    val refreshSignal = Channel<MainActivityEvent>(Channel.BUFFERED)

    val isUpdating = mutableStateOf(false)

    val enabledState = mutableStateOf<Any?>(true)

    val isLoading = MutableLiveData(false)

    override val stateMachine: Any get() = Unit
}
