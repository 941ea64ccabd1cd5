package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error.ErrorInfo
import app.network.errors.ApolloExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import statemachine.StateMachine

/**
 * Base of the screens' view models. The screen's fragment or activity observes the loading flag,
 * the errors, the one-off state events, the machine's current state and its side effects.
 * [configuration] is the app configuration the screen is built with; the base reads none of it.
 */
abstract class AppBaseViewModel(configuration: Any) : ViewModel() {

    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<ErrorInfo>()
    val stateLiveData = MutableLiveData<Any>()

    // The state machine's current state and its side effects
    val eventLiveData = MutableLiveData<Any>()
    val sideEffectLiveData = MutableLiveData<Any>()

    /**
     * The screen's state machine, built by the subclass.
     */
    abstract fun getStateMachine(): Any

    /**
     * Sends [event] to the screen's state machine.
     */
    open fun handleEvent(event: Any) {
        (getStateMachine() as StateMachine).transition(event)
    }

    companion object {
        /**
         * Collects [flow] in viewModelScope: [factory] runs once before collection starts, values
         * are produced on the IO dispatcher and go to [onValue]. A failure is mapped by
         * ApolloExceptionHandler and goes to [onError], by default to errorLiveData.
         */
        @JvmStatic
        fun <T> AppBaseViewModel.launchCollect(
            flow: Flow<T>,
            onValue: (T) -> Unit,
            onError: (ErrorInfo) -> Unit = { errorLiveData.value = it },
            factory: () -> Unit = {}
        ): Job = viewModelScope.launch(ApolloExceptionHandler(onError)) {
            flow.flowOn(Dispatchers.IO)
                .onStart { factory() }
                .collect { onValue(it) }
        }
    }
}
