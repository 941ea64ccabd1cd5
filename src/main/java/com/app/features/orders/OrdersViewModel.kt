/*
 * Loads customer orders page by page and tracks progress with a state machine. The fragment raises
 * an event and then calls loadMoreOrders, whose result returns as OnLoadingSuccess (through
 * OrdersLoadCallback) or OnLoadingFailed. mode chooses the status filter of the query, and a user
 * who is not logged in gets an empty page with no request. lastPageInfo is written by
 * OrdersLoadCallback and read by the fragment to decide whether more pages exist.
 */
package com.app.features.orders

import app.ui.compose5.ComposeHelpers
import com.app.core.enums.OrdersPageMode
import com.app.core.models.PageInfo
import com.app.core.models.getOrderStatusFor
import config.AppConfiguration2
import data.DataMappers
import app.graphql.FetchCustomerOrdersQuery
import statemachine.GraphBuilder as MachineBuilder
import com.tinder.StateMachine.Graph as MachineConfig
import app.orders2.ResponseMapper as OrdersResponseMapper
import com.apollographql.apollo3.api.Optional.Absent
import com.apollographql.apollo3.api.Optional.Present
import io.reactivex.rxjava3.core.Single
import app.network.errors.ApolloErrorReporter
import app.cart.sync.LocationRequest2
import app.cart.sync.ResultMapper
import app.instrument.RequestBuilder
import rx.AppHelpers
import statemachine.StateMachine as CartAddMapper
import app.common.CancelStatus as OrderStatus
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.viewmodel.AppBaseViewModel
import app.garvorio.clientProvider
import app.garvorio.get
import app.garvorio.graphService
import app.garvorio.isLoggedIn

class OrdersViewModel constructor(
    appConfiguration: AppConfiguration2,
    val mode: OrdersPageMode,
    val repository: LocationRequest2,
) : AppBaseViewModel(appConfiguration) {

    override val stateMachine: CartAddMapper =
        run {
            val builder = MachineBuilder<OrdersState, OrdersEvent, OrderSideEffect>()
            builder.apply {
                initialState(OrdersState.UnInitialized)

                state<OrdersState.UnInitialized> {
                    on<OrdersEvent.OnStart> {
                        transitionTo(OrdersState.LoadingData)
                    }
                }

                state<OrdersState.LoadingData> {
                    // The new state takes it.orders as the full list to show.
                    on<OrdersEvent.OnLoadingSuccess> {
                        transitionTo(
                            OrdersState.LoadingDataSuccess(
                                orders = it.orders,
                                lastPageInfo = it.lastPageInfo))
                    }

                    on<OrdersEvent.OnLoadingFailed> {
                        val error = it.error
                        transitionTo(OrdersState.LoadingDataFailed(error = error))
                    }
                }

                state<OrdersState.LoadingDataFailed> {
                    on<OrdersEvent.OnStart> {
                        transitionTo(OrdersState.LoadingData)
                    }

                    on<OrdersEvent.OnRefresh> {
                        transitionTo(OrdersState.LoadingData)
                    }
                }

                state<OrdersState.LoadingDataSuccess> {

                    on<OrdersEvent.OnLoadingFailed> {
                        // A failure while data is shown keeps the current state and list and only
                        // emits ShowError.
                        dontTransition(OrderSideEffect.ShowError(it.error))
                    }

                    on<OrdersEvent.OnRefresh> {
                        transitionTo(OrdersState.LoadingData)
                    }

                    on<OrdersEvent.OnLoadMore> {
                        // orders and lastPageInfo are the current LoadingDataSuccess state's own
                        // fields, carried over so the list stays visible during the next load.
                        transitionTo(
                            OrdersState.LoadingMoreData(
                                orders = orders,
                                lastPageInfo = lastPageInfo
                            )
                        )
                    }
                }

                state<OrdersState.LoadingMoreData> {

                    on<OrdersEvent.OnLoadingFailed> {
                        // A failed next-page load falls back to the already loaded orders and
                        // emits ShowError.
                        transitionTo(
                            OrdersState.LoadingDataSuccess(
                                orders = orders,
                                lastPageInfo = lastPageInfo),
                            OrderSideEffect.ShowError(it.error))
                    }

                    on<OrdersEvent.OnLoadingSuccess> {
                        transitionTo(
                            OrdersState.LoadingDataSuccess(
                                orders = it.orders,
                                lastPageInfo = it.lastPageInfo))
                    }
                }
            }
            CartAddMapper(
                MachineConfig(
                    requireNotNull(builder.initialState),
                    builder.states.toMap(),
                    builder.listeners.toList()
                )
            )
        }

    /**
     * Starts all zero, so the fragment's currentPage < totalPages check is false until a load
     * succeeds and OrdersLoadCallback overwrites it.
     */
    var lastPageInfo: PageInfo = PageInfo(0, 0, 0, 0)

    fun loadMoreOrders(
        page: Int,
    ) {
        // A logged-out user gets an empty page without a request, delivered through the same
        // scheduler and callback as a real result.
        val orders = if (repository.session.isLoggedIn()) {
            // ALL_ORDERS sends no status filter (Absent); the other modes send their listed
            // statuses.
            val statuses = when (mode) {
                OrdersPageMode.ALL_ORDERS -> null
                OrdersPageMode.PAST_ORDERS -> listOf(OrderStatus.DELIVERED, OrderStatus.CANCELLED)
                OrdersPageMode.CURRENT_ORDERS -> listOf(
                    OrderStatus.BEING_PREPARED,
                    OrderStatus.ON_THE_WAY,
                    OrderStatus.ORDER_PLACED
                )
            }
            val userRepository = repository.userRepository
            // Each app status may map to several remote statuses, hence flatMap: PAST_ORDERS sends
            // the remote values of DELIVERED and CANCELLED combined.
            val remoteStatuses = statuses?.flatMap { getOrderStatusFor(it) }
            val graphService = userRepository.graphService
            val client = graphService.clientProvider.get()
            val statusValues = remoteStatuses?.map { it.value }
            // status filter, page number and five orders per page
            val query = FetchCustomerOrdersQuery(
                if (statusValues == null) Absent else Present(statusValues),
                Present(page),
                Present(5)
            )
            // The response passes through the response mapper, the order-page mapper and
            // ResultMapper.TWO in turn; the final value must be the Pair that OrdersLoadCallback
            // casts.
            AppHelpers.toSingle(ComposeHelpers.prepare(RequestBuilder(client, query)))
                .map(OrdersResponseMapper(graphService))
                .map(DataMappers.orderPageMapper)
                .map(ResultMapper.TWO)
        } else {
            Single.just(Pair(emptyList<Any>(), PageInfo(0, 0, 0, 0)))
        }
        val scheduledOrders = getSchedulerCall().scheduleSingle(orders)
        // In RxJava's ConsumerSingleObserver the success consumer comes first and the error
        // consumer second; the observer goes into the composite disposable so it is disposed with
        // the rest held there.
        val observer = ConsumerSingleObserver(
            OrdersLoadCallback(this),
            ApolloErrorReporter { error ->
                handleEvent(OrdersEvent.OnLoadingFailed(error))
            }
        )
        scheduledOrders.subscribe(observer)
        getCompositeDisposable().add(observer)
    }
}
