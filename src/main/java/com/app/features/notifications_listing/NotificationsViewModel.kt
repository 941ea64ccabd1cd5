/*
 * View model for the notifications list that builds its screen state machine at construction and
 * then starts a load from init. loadNotifications sends OnStart and runs a single through the base
 * class's schedulers. Success goes to NotificationsDataObserver, which stores the list and sends
 * OnDataLoaded, and errors go to an error handler. The subscription is added to the base class's
 * composite disposable.
 */
package com.app.features.notifications_listing

import app.navigation.StateBuilderFunction as BuilderInitializer
import builders.InstanceFactory
import app.network.errors.ApolloErrorReporter as FunctionConsumer
import config.AppConfiguration2 as ViewModelDependencies
import domain.NotificationsAnalytics
import domain.NotificationsCache
import domain.NotificationsListMapper
import domain.NotificationsMapper
import domain.NotificationsRepository
import domain.NotificationsSettings
import livedata.SingleEventLiveData
import app.viewmodel.AppBaseViewModel as BaseMviViewModel
import app.events.NotificationsActionHandler as NotificationsErrorHandler
import io.reactivex.rxjava3.core.Single
import rxobservers.CallbackObserver
import com.tinder.StateMachine.Graph as StateGraph
import statemachine.MachineBuilder as StateGraphBuilder
import statemachine.StateMachine as ScreenStateMachine

class NotificationsViewModel(
    dependencies: ViewModelDependencies,
    private val notificationsSettings: NotificationsSettings,
    private val notificationsRepository: NotificationsRepository,
    private val notificationsCache: NotificationsCache,
    private val notificationsAnalytics: NotificationsAnalytics,
    private val notificationsMapper: NotificationsMapper,
) : BaseMviViewModel(dependencies) {

    // Builds the screen's state graph and wraps it in its state machine.
    private val screenStateHolder: ScreenStateMachine = StateGraphBuilder().let { builder ->
        BuilderInitializer(29).invoke(builder)
        // requireNotNull throws if the builder set no initial state. The definitions and listeners
        // are copied, so later changes to the builder don't reach the graph.
        ScreenStateMachine(
            StateGraph(
                requireNotNull(builder.initialState),
                builder.definitions.toMap(),
                builder.listeners.toList()
            )
        )
    }
    override val stateMachine: ScreenStateMachine get() = screenStateHolder

    /**
     * Created on the first read of unreadCountLiveData, which casts it to SingleEventLiveData.
     */
    private val unreadCountLazy = lazy(InstanceFactory(21))

    val unreadCountLiveData: SingleEventLiveData
        get() = unreadCountLazy.value as SingleEventLiveData

    var notifications: List<Any> = emptyList()

    /**
     * Kotlin initializes in declaration order, so this runs after the properties above it. The
     * state machine and notifications therefore exist when this first load starts.
     */
    init {
        loadNotifications()
    }

    fun loadNotifications() {
        sendEvent(NotificationsListingEvent.OnStart)

        val notificationsSource = notificationsSettings.source
        // The single emits NotificationsListMapper applied to an empty list.
        val notificationsLoadSingle = Single.just(emptyList<Any>()).map(NotificationsListMapper)

        val scheduledSingle = schedulers().applyTo(notificationsLoadSingle)
        val observer = CallbackObserver(
            1,
            NotificationsDataObserver(this),
            FunctionConsumer(NotificationsErrorHandler(this, 0))
        )
        scheduledSingle.subscribe(observer)
        compositeDisposable().add(observer)
    }
}
