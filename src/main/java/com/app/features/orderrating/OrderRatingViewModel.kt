/*
 * Drives an order-rating screen with two parts: a state machine, built once per view model, that
 * tracks loading the rating criteria and submitting a rating, and submitRating, which both
 * advances that machine and sends a rating mutation for orderId. Callers raise events through
 * handleEvent. The mutation result, scheduled through getSchedulerCall, comes back as
 * OnSubmitSuccess or OnSubmitFailed. ratingItemId is shared state that submitRating reads at the
 * moment it is called.
 */
package com.app.features.orderrating

import app.ui.compose5.ComposeHelpers
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import config.AppConfiguration2
import app.graphql.RateOrderMutation
import shop.input.RateCriteriaInput as RatingItem
import statemachine.GraphBuilder as MachineBuilder
import com.tinder.StateMachine.Graph as MachineConfig
import app.network.errors.ApolloErrorReporter
import app.cart.sync.ApiClient
import app.garvorio.clientProvider
import app.garvorio.get
import app.garvorio.graphService
import app.cart.sync.ApiClient as CartSource
import app.cart.sync.ApiClient as ReportService
import app.instrument.RequestBuilder
import rx.AppHelpers
import statemachine.StateMachine as CartAddMapper
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import app.viewmodel.AppBaseViewModel

class OrderRatingViewModel constructor(
    appConfiguration: AppConfiguration2,
    val orderId: String,
    val ratingSource: CartSource,
    val ratingRepository: ReportService,
    val ratingHelper: ApiClient,
) : AppBaseViewModel(appConfiguration) {

    /**
     * Criterion id put into the single RatingItem that submitRating sends; it starts at 0 and is
     * read only at submit time, so it must be set before submitRating is called.
     */
    var ratingItemId = 0

    override val stateMachine: CartAddMapper =
        run {
            val builder = MachineBuilder<OrderRateState, OrderRateEvent, OrderRateSideEffect>()
            builder.apply {

                initialState(OrderRateState.UnInitialized)

                state<OrderRateState.UnInitialized> {
                    on<OrderRateEvent.OnStart> {
                        transitionTo(OrderRateState.LoadingData)
                    }
                }

                state<OrderRateState.LoadingData> {

                    on<OrderRateEvent.OnLoadingSuccess> {
                        transitionTo(
                            OrderRateState.LoadingDataSuccess(
                                ratingItems = it.ratingItems
                            )
                        )
                    }

                    on<OrderRateEvent.OnLoadingFailed> {
                        transitionTo(
                            OrderRateState.LoadingDataFailed(
                                error = it.error,
                            )
                        )
                    }
                }

                // Both OnStart and OnRetry restart loading from here, so either event recovers
                // from a failed load.
                state<OrderRateState.LoadingDataFailed> {

                    on<OrderRateEvent.OnStart> {
                        transitionTo(OrderRateState.LoadingData)
                    }

                    on<OrderRateEvent.OnRetry> {
                        transitionTo(OrderRateState.LoadingData)
                    }
                }

                state<OrderRateState.LoadingDataSuccess> {
                    on<OrderRateEvent.OnSubmitRating> {
                        transitionTo(OrderRateState.SubmittingRate(0))
                    }
                }

                state<OrderRateState.SubmittingRate> {
                    on<OrderRateEvent.OnSubmitSuccess> {
                        transitionTo(OrderRateState.RateSubmitted(0))
                    }

                    on<OrderRateEvent.OnSubmitFailed> {
                        // A failed submit returns to a loaded state and emits ShowError with the
                        // error info, so the failure reaches the screen as a one-off side effect
                        // rather than a lasting state.
                        transitionTo(
                            OrderRateState.LoadingDataSuccess(0),
                            OrderRateSideEffect.ShowError(it.errorInfo)
                        )
                    }
                }

                state<OrderRateState.RateSubmitted> {
                }

                state<OrderRateState.SubmitFailed> {

                    on<OrderRateEvent.OnDismissMessage> {
                        transitionTo(OrderRateState.Initial)
                    }
                }
            }
            // requireNotNull fails at construction if no initial state was declared; toMap and
            // toList copy the builder's states and listeners, so later builder changes do not
            // reach the machine.
            CartAddMapper(
                MachineConfig(
                    requireNotNull(builder.initialState),
                    builder.states.toMap(),
                    builder.listeners.toList()
                )
            )
        }

    /**
     * OnSubmitRating is raised before the request is built, so the state leaves LoadingDataSuccess
     * at once; orderId.toInt() throws NumberFormatException for a non-numeric id before anything
     * is subscribed.
     */
    fun submitRating(rating: Int, comment: String?) {
        handleEvent(OrderRateEvent.OnSubmitRating(rating, comment))
        val itemId = ratingItemId
        val userRepository = ratingRepository.userRepository
        // A null comment is sent as an empty string.
        val ratingComment = comment ?: ""
        // Exactly one criterion is rated per call: for example, ratingItemId 7 and rating 4 give
        // listOf(RatingItem(7, 4)).
        val ratingItems = listOf(RatingItem(itemId, rating))
        val client = userRepository.graphService.clientProvider.get()
        val mutation = RateOrderMutation(orderId.toInt(), ratingItems, ratingComment)
        val request = RequestBuilder(client, mutation)
        request.mode = 2
        // The request's single result is turned into a Completable, so only completion or error
        // matters and the response body is not used.
        val completable = getSchedulerCall().scheduleCompletable(
            CompletableFromSingle(AppHelpers.toSingle(ComposeHelpers.prepare(request)))
        )
        // In RxJava's CallbackCompletableObserver the error consumer comes first and the
        // completion action second; the lambda given to ApolloErrorReporter receives the error
        // info.
        val observer = CallbackCompletableObserver(
            ApolloErrorReporter { errorInfo ->
                handleEvent(OrderRateEvent.OnSubmitFailed(errorInfo))
            },
            {
                handleEvent(OrderRateEvent.OnSubmitSuccess(rating, comment))
            }
        )
        completable.subscribe(observer)
        // Holding the observer in the composite disposable means it is disposed together with the
        // other subscriptions kept there.
        getCompositeDisposable().add(observer)
    }
}
