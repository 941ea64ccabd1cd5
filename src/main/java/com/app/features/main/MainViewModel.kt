package com.app.features.main

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import app.viewmodel.AppBaseViewModel
import kotlinx.coroutines.channels.Channel
import mainevents.MainActivityEvent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.address.callbacks.MapFragmentAction
import app.navigation.NavigationUtils
import com.app.core.enums.MapMode
import com.app.features.address.AddressMode

/**
 * The main screen's state: the order-edit flag and bar state, and the signals to the activity.
 */
class MainViewModel : AppBaseViewModel(Unit) {

    val refreshSignal = Channel<MainActivityEvent>(Channel.BUFFERED)

    val isUpdating = mutableStateOf(false)

    val enabledState = mutableStateOf<Any?>(true)

    val isLoading = MutableLiveData(false)

    override val stateMachine: Any get() = Unit

    /** Opens the map from [fragment]'s screen in [mapMode]; the address form it leads to opens in [addressMode]. */
    fun navigateToMap(fragment: Fragment, mapMode: MapMode, addressMode: AddressMode) =
        NavigationUtils.navigate(fragment.findNavController(), MapFragmentAction(mapMode, addressMode))
}
