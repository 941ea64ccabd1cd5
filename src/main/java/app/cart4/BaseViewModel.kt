/*
 * Base for screen view models that keep a ViewState in a StateFlow, send one-off ViewEffects and
 * SimpleFeedback through channels, and route ViewEvents to the subclass's handleEvent. Events take
 * the path sendEvent, then the shared flow, then the collector started in init, then handleEvent.
 * State changes go through reduceState, which updates the flow atomically. Dependencies come from
 * the global Koin context, and launchWithDefaults collects a flow with its errors routed to a
 * callback.
 */
package app.cart4

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import org.koin.core.context.GlobalContext
import app.network.errors.ApolloExceptionHandler
import com.apollographql.apollo3.ApolloClient
import app.error.ErrorInfo as ApolloException
import com.app.core.models.SimpleFeedback
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import config.AppConfiguration2

abstract class BaseViewModel(schedulersService: AppConfiguration2) : ViewModel(), KoinComponent {

    /**
     * Used by the init collector, emitPendingState and sendEvent, so those coroutines run on IO
     * rather than on the main thread.
     */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    // One-off effects for the UI, each received once
    private val eventsSource = Channel<ViewEffect>()
    val events: Flow<ViewEffect> = eventsSource.receiveAsFlow()

    private val lazyService: ApolloClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val analytics: AnalyticsTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    private val lazyLoader by lazy { createLoader() }
    /**
     * Lazy so the abstract initialState is not called while the base constructor runs, before
     * subclass fields are set; the first read of state creates it.
     */
    val stateHolder by lazy { MutableStateFlow(initialState()) }
    val currentState by lazy { stateHolder.asStateFlow() }

    // Event & Feedback Flows
    private val eventChannel = MutableSharedFlow<ViewEvent>()
    /**
     * Rendezvous channel: the send in showFeedback suspends until a collector of stateFeedView
     * takes the item, and each item reaches only one collector.
     */
    private val stateFeed = Channel<SimpleFeedback>()
    val stateFeedView: Flow<SimpleFeedback> = stateFeed.receiveAsFlow()

    init {
        // Every event sent through sendEvent is passed to handleEvent
        viewModelScope.launch(dispatcher, kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
            // The UNDISPATCHED start makes collect subscribe before the constructor returns; the
            // shared flow has no replay, so an event emitted with no subscriber would be lost.
            eventChannel.collect { handleEvent(it) }
        }
    }

    // Accessors
    @JvmName("analyticsTracker") fun getAnalytics(): AnalyticsTracker = analytics
    fun getState(): ViewState = stateHolder.value
    @JvmName("stateHolderFlow") fun getStateHolder() = stateHolder

    /**
     * Gives get() and inject() the globally started Koin instance; they fail if Koin has not been
     * started.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * block is evaluated at once on the caller's thread; only the send is launched, and it waits
     * until a collector of events receives the effect.
     */
    fun emitPendingState(block: () -> ViewEffect) {
        val pendingState = block()
        viewModelScope.launch(dispatcher) {
            eventsSource.send(pendingState)
        }
    }

    // Core Methods
    fun sendEvent(event: ViewEvent) {
        viewModelScope.launch(dispatcher) {
            // Each call launches separately on IO, so two quick calls are not guaranteed to reach
            // handleEvent in call order.
            eventChannel.emit(event)
        }
    }

    fun showFeedback(feedback: SimpleFeedback) {
        // Runs on the default main dispatcher of viewModelScope, unlike the effect and event
        // sends.
        viewModelScope.launch {
            stateFeed.send(feedback)
        }
    }

    fun reduceState(reduce: ViewState.() -> ViewState) {
        // update retries the lambda when another writer changed the value in between, so reduce
        // may run more than once and should have no side effects.
        stateHolder.update { it.reduce() }
    }

    val mutableState get() = stateHolder
    fun setState(reduce: ViewState.() -> ViewState) = reduceState(reduce)
    fun sendEffect(effect: ViewEffect) = emitPendingState { effect }
    /**
     * Chosen over sendEvent(ViewEvent) by the argument's static type; it goes to the effects
     * channel, not to handleEvent.
     */
    fun sendEvent(effect: ViewEffect) = sendEffect(effect)
    fun emitState(effect: ViewEffect) = sendEffect(effect)
    fun emitAction(effect: ViewEffect) = sendEffect(effect)
    fun sendAction(effect: ViewEffect) = sendEffect(effect)
    fun setEvent(event: ViewEvent) = sendEvent(event)
    fun onEvent(event: ViewEvent) = sendEvent(event)

    abstract fun initialState(): ViewState
    abstract fun handleEvent(event: ViewEvent)

    companion object {
        // Exceptions of flowBuilder, block and onValue all escape to the launch's exception
        // handler, which passes them to onError.
        fun <T> BaseViewModel.launchWithDefaults(
            flowBuilder: Flow<T>,
            onValue: (T) -> Unit,
            onError: (ApolloException) -> Unit = { unexpectedError(it) },
            block: () -> Unit = {}
        ) = viewModelScope.launch(
            ApolloExceptionHandler(onError)
        ) {
            // block runs once before collection starts, values are produced on the IO dispatcher
            flowBuilder
                .flowOn(Dispatchers.IO)
                .onStart { block() }
                .collect { value ->
                    onValue(value)
                }
        }
    }
}
