/*
 * Runs the order-cancellation reasons screen. On creation it builds a state machine from a graph
 * definition, sends the start event and fetches the cancellation reasons with a GraphQL query.
 * submitReason sends a submit event, then a cancel-order mutation for the order number given at
 * construction. Both requests follow the same path: the call is prepared, turned into an Rx
 * Single, mapped to a result, moved onto the view model's schedulers and subscribed with a success
 * listener and an error handler. Each observer is added to the composite disposable, which ties it
 * to the view model's lifetime.
 */
package com.app.features.cancelreasons

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.garvorio.UserRepository as AccountRepository
import navigation.CartNavigator
import app.garvorio.UserRepository as CartWrapper
import config.AppConfiguration
import app.giftcards.dortebex.FeatureStateConfigurator as GraphDefinition
import app.graphql.CancelOrderMutation
import app.graphql.GetCancellationReasonsQuery
import handlers.ViewModelErrorHandler
import mappers.ResponseMappers
import app.viewmodel.AppBaseViewModel
import app.garvorio.clientProvider
import app.garvorio.get
import app.garvorio.graphService
import app.instrument.RequestBuilder
import app.ui.compose5.ComposeHelpers
import rx.AppHelpers

class CancelReasonsViewModel(
    private val orderNumber: String,
    appConfiguration: AppConfiguration,
    cartWrapper: CartWrapper,
    private val navigator: CartNavigator,
    private val repository: AccountRepository
) : AppBaseViewModel(appConfiguration) {

    override val stateMachine: statemachine.StateMachine

    init {
        // Builds the screen's state graph and starts it
        val builder = statemachine.MachineBuilder()
        GraphDefinition(8).invoke(builder)
        // The graph definition must have set an initial state on the builder; requireNotNull
        // throws otherwise, so an incomplete graph stops construction here.
        val graph = com.tinder.StateMachine.Graph(requireNotNull(builder.initialState), builder.stateDefinitions.toMap(), builder.onTransitionListeners.toList())
        stateMachine = statemachine.StateMachine(graph)
        // The start event is sent only after stateMachine has been assigned, so it goes to the
        // machine built just above.
        handleEvent(CancelReasonsEvent.OnStart)

        // Loads the available cancellation reasons
        val client = cartWrapper.graphService.clientProvider.get()
        val reasonsRequest = AppHelpers.toSingle(ComposeHelpers.prepare(RequestBuilder(client, GetCancellationReasonsQuery())))
            .map(ResponseMappers.REASONS_MAPPER)
        val reasons = getSchedulers().applyTo(reasonsRequest)
        val observer = ConsumerSingleObserver(LoadingSuccessListener(this), ViewModelErrorHandler(this, 1))
        reasons.subscribe(observer)
        // Registering the observer lets this subscription be disposed together with the view
        // model's other subscriptions.
        getCompositeDisposable().add(observer)
    }

    fun getState(): statemachine.StateMachine = stateMachine

    fun submitReason(reason: String) {
        // The submit event is raised before the mutation is built, so the screen state changes
        // even if the request later fails; that failure goes to an error handler built with 0,
        // while reason-loading failures use one built with 1.
        handleEvent(CancelReasonsEvent.OnSubmitReasonClicked)
        val client = repository.graphService.clientProvider.get()
        val call = RequestBuilder(client, CancelOrderMutation(orderNumber, reason))
        call.mode = 2
        val cancelRequest = AppHelpers.toSingle(ComposeHelpers.prepare(call)).map(ResponseMappers.CANCEL_ORDER_MAPPER)
        val cancellation = getSchedulers().applyTo(cancelRequest)
        val observer = ConsumerSingleObserver(OrderCancelledListener(this), ViewModelErrorHandler(this, 0))
        cancellation.subscribe(observer)
        getCompositeDisposable().add(observer)
    }
}
