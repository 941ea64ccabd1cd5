/*
 * Builds one step of the account-settings edit and orders-list state machines, picked by
 * transitionIndex. Each branch casts the incoming state, and the event where it needs one, to the
 * types that step expects. It builds the next state from their fields and passes state, next state
 * and side effect to the reducer's transitionTo, whose result is returned. An index with no branch
 * throws IllegalArgumentException, and a state or event of another type fails its cast with
 * ClassCastException before transitionTo runs.
 */
package app.accountsettings.ui

import util.CollectionUtils2

/**
 * One state machine transition, chosen by [transitionIndex]: casts the current state and returns
 * the reducer's result for the next state and an optional side effect.
 */
class ReducerTransitionRest(val reducer: statemachine.StateReducer, val transitionIndex: Int) : (Any?, Any?) -> Any? {
    override fun invoke(state: Any?, event: Any?): Any? = when (transitionIndex) {
        // Index 2: the first load succeeded, so the user from the event is carried into
        // LoadingDataSuccess.
        2 -> reducer.transitionTo(
            state = state as com.app.features.account_settings.edit.UpdateInfoState.LoadingData,
            newState = com.app.features.account_settings.edit.UpdateInfoState.LoadingDataSuccess(
                (event as com.app.features.account_settings.edit.UpdateInfoEvent.OnLoadingDataSuccess).user,
            ),
            sideEffect = null,
        )
        // Index 3: the load failed; the event is not read, and LoadingDataFailed is built with 0.
        3 -> reducer.transitionTo(
            state = state as com.app.features.account_settings.edit.UpdateInfoState.LoadingData,
            newState = com.app.features.account_settings.edit.UpdateInfoState.LoadingDataFailed(0),
            sideEffect = null,
        )
        // Index 22: a further page arrived. The held items go through copyToArrayList and the
        // event's items are appended, so 20 held and 10 loaded give 30 entries, held ones first.
        // The event's pageInfo replaces the old one.
        22 -> reducer.transitionTo(
            state = state as com.app.features.orders.OrdersState.LoadingMoreData,
            newState = com.app.features.orders.OrdersState.LoadingDataSuccess(
                CollectionUtils2.copyToArrayList((state as com.app.features.orders.OrdersState.LoadingMoreData).items).apply {
                    addAll((event as com.app.features.orders.OrdersEvent.OnLoadingSuccess).items)
                },
                (event as com.app.features.orders.OrdersEvent.OnLoadingSuccess).pageInfo,
            ),
            sideEffect = null,
        )
        // Index 23: loading more failed. The list returns to LoadingDataSuccess with the items and
        // pageInfo it already had, and the event's error goes out as a ShowError side effect
        // instead of changing the state.
        23 -> reducer.transitionTo(
            state = state as com.app.features.orders.OrdersState.LoadingMoreData,
            newState = com.app.features.orders.OrdersState.LoadingDataSuccess(
                (state as com.app.features.orders.OrdersState.LoadingMoreData).items,
                (state as com.app.features.orders.OrdersState.LoadingMoreData).pageInfo,
            ),
            sideEffect = com.app.features.orders.OrderSideEffect.ShowError(
                (event as com.app.features.orders.OrdersEvent.OnLoadingFailed).error,
            ),
        )
        // Index 25: the first page loaded, so the items and pageInfo come straight from the event.
        25 -> reducer.transitionTo(
            state = state as com.app.features.orders.OrdersState.LoadingData,
            newState = com.app.features.orders.OrdersState.LoadingDataSuccess(
                (event as com.app.features.orders.OrdersEvent.OnLoadingSuccess).items,
                (event as com.app.features.orders.OrdersEvent.OnLoadingSuccess).pageInfo,
            ),
            sideEffect = null,
        )
        // Index 28: loading more starts. The current items and pageInfo move into LoadingMoreData
        // so that index 22 can append to them and index 23 can restore them.
        28 -> reducer.transitionTo(
            state = state as com.app.features.orders.OrdersState.LoadingDataSuccess,
            newState = com.app.features.orders.OrdersState.LoadingMoreData(
                (state as com.app.features.orders.OrdersState.LoadingDataSuccess).items,
                (state as com.app.features.orders.OrdersState.LoadingDataSuccess).pageInfo,
            ),
            sideEffect = null,
        )
        else -> throw IllegalArgumentException()
  }
}
