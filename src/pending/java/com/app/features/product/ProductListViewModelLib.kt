/*
 * Defines the product list's state machine as a builder lambda that starts in LoadingData and, for
 * each state, maps each accepted event to the next state. Each handler reads the event's payload
 * through it and the current state's fields (products, previousBoughtProducts, searchTerm,
 * isEmptyScreen) through the receiver. This lets a transition either take fresh data from the
 * event or carry the lists already on screen into the next state. An event missing from a state's
 * block has no transition from that state. So which events are honoured depends on the state the
 * machine is in when they arrive, and adding a state means repeating the Idle and OnRefresh
 * entries.
 */
package com.app.features.product

/**
 * The product list's transition table in its source form, moved here unchanged from ProductListViewModel: it is written
 * against states and events no file has (LoadingDataEmpty, RefreshData, OnLoadData, ...). The view model builds its
 * machine from the blocks in app/analytics3 (StartupBlock, StateEventReducer) and app/auth/register/StateReducer instead.
 */
internal val productListGraphDefinition: statemachine.GraphBuilder<State, Event, Any>.() -> Unit = {
    initialState(State.LoadingData)
    state<State.LoadingData> {
        // Idle and OnRefresh lead back to LoadingData from every state.
        on<Event.Idle> { transitionTo(State.LoadingData) }
        on<Event.OnRefresh> { transitionTo(State.LoadingData) }
        on<Event.OnLoadData> { transitionTo(State.LoadingDataSuccess(it.products, it.previousBoughtProducts)) }
        on<Event.OnNoData> { transitionTo(State.LoadingDataEmpty(it.showToast, it.previouslyBought, it.favorite)) }
        on<Event.OnLoadMoreData> { transitionTo(State.LoadingMoreData(it.products, it.previousBoughtProducts)) }
        on<Event.OnNoLoadMoreData> { transitionTo(State.RefreshData(products, previousBoughtProducts)) }
        on<Event.OnFail> { transitionTo(State.LoadingDataFailure(it.networkFailure)) }
        on<Event.OnShowRecentSearches> { transitionTo(State.SearchingData(searchTerm, products, previousBoughtProducts, it.list, isEmptyScreen)) }
        on<Event.OnStartTyping> { transitionTo(State.SearchingData(searchTerm, products, previousBoughtProducts, it.list, isEmptyScreen)) }
        on<Event.OnShowSearchSuggestions> { transitionTo(State.SearchingData(searchTerm, products, previousBoughtProducts, it.list, isEmptyScreen)) }
        on<Event.OnClickSearch> { transitionTo(State.LoadingData) }
        on<Event.OnRequestPermission> { transitionTo(State.LoadingDataPermissions) }
        on<Event.OnProductsUpdated> { transitionTo(State.RefreshData(it.products, it.previousBoughtProducts)) }
    }
    state<State.LoadingDataEmpty> {
        // This block matches LoadingData entry for entry except for OnLoadMoreData, which goes to
        // LoadingDataSuccess here instead of LoadingMoreData. For example, OnLoadMoreData carrying
        // products P and bought B from this state gives LoadingDataSuccess(P, B), not a paging
        // state. OnNoLoadMoreData builds RefreshData from the receiver's products and
        // previousBoughtProducts, so this state must expose both fields.
        on<Event.Idle> { transitionTo(State.LoadingData) }
        on<Event.OnRefresh> { transitionTo(State.LoadingData) }
        on<Event.OnLoadData> { transitionTo(State.LoadingDataSuccess(it.products, it.previousBoughtProducts)) }
        on<Event.OnNoData> { transitionTo(State.LoadingDataEmpty(it.showToast, it.previouslyBought, it.favorite)) }
        on<Event.OnLoadMoreData> { transitionTo(State.LoadingDataSuccess(it.products, it.previousBoughtProducts)) }
        on<Event.OnNoLoadMoreData> { transitionTo(State.RefreshData(products, previousBoughtProducts)) }
        on<Event.OnFail> { transitionTo(State.LoadingDataFailure(it.networkFailure)) }
        on<Event.OnShowRecentSearches> { transitionTo(State.SearchingData(searchTerm, products, previousBoughtProducts, it.list, isEmptyScreen)) }
        on<Event.OnStartTyping> { transitionTo(State.SearchingData(searchTerm, products, previousBoughtProducts, it.list, isEmptyScreen)) }
        on<Event.OnShowSearchSuggestions> { transitionTo(State.SearchingData(searchTerm, products, previousBoughtProducts, it.list, isEmptyScreen)) }
        on<Event.OnClickSearch> { transitionTo(State.LoadingData) }
        on<Event.OnRequestPermission> { transitionTo(State.LoadingDataPermissions) }
        on<Event.OnProductsUpdated> { transitionTo(State.RefreshData(it.products, it.previousBoughtProducts)) }
    }
    state<State.LoadingDataFailure> {
        // A failed load accepts only these four events, so searching or paging has to wait
        // for a reload.
        on<Event.Idle> { transitionTo(State.LoadingData) }
        on<Event.OnRefresh> { transitionTo(State.LoadingData) }
        on<Event.OnLoadData> { transitionTo(State.LoadingDataSuccess(it.products, it.previousBoughtProducts)) }
        on<Event.OnNoData> { transitionTo(State.LoadingDataEmpty(it.showToast,it.previouslyBought,it.favorite)) }
    }
    state<State.LoadingDataSuccess> {
        // This block has the same entries as LoadingData except OnClickSearch, which has no entry
        // here. OnLoadData replaces both lists with the event's lists rather than appending to
        // them. OnNoLoadMoreData wraps the lists this state already holds in RefreshData. After
        // that, only Idle or OnRefresh can leave RefreshData.
        on<Event.Idle> { transitionTo(State.LoadingData) }
        on<Event.OnRefresh> { transitionTo(State.LoadingData) }
        on<Event.OnLoadData> { transitionTo(State.LoadingDataSuccess(it.products, it.previousBoughtProducts)) }
        on<Event.OnNoData> { transitionTo(State.LoadingDataEmpty(it.showToast,it.previouslyBought,it.favorite)) }
        on<Event.OnLoadMoreData> { transitionTo(State.LoadingMoreData(it.products, it.previousBoughtProducts)) }
        on<Event.OnNoLoadMoreData> { transitionTo(State.RefreshData(products, previousBoughtProducts)) }
        on<Event.OnFail> { transitionTo(State.LoadingDataFailure(it.networkFailure)) }
        on<Event.OnShowRecentSearches> { transitionTo(State.SearchingData(searchTerm, products, previousBoughtProducts, it.list, isEmptyScreen)) }
        on<Event.OnStartTyping> { transitionTo(State.SearchingData(searchTerm, products, previousBoughtProducts, it.list, isEmptyScreen)) }
        on<Event.OnShowSearchSuggestions> { transitionTo(State.SearchingData(searchTerm, products, previousBoughtProducts, it.list, isEmptyScreen)) }
        on<Event.OnRequestPermission> { transitionTo(State.LoadingDataPermissions) }
        on<Event.OnProductsUpdated> { transitionTo(State.RefreshData(it.products, it.previousBoughtProducts)) }
    }
    state<State.LoadingMoreData> {
        // If loading more finds nothing, the list already in this state is kept as a
        // success.
        on<Event.Idle> { transitionTo(State.LoadingData) }
        on<Event.OnRefresh> { transitionTo(State.LoadingData) }
        on<Event.OnLoadData> { transitionTo(it.copyFrom(this)) }
        on<Event.OnLoadMoreData> { transitionTo(State.LoadingMoreData(it.products, it.previousBoughtProducts)) }
        on<Event.OnNoData> { transitionTo(State.LoadingDataSuccess(products, previousBoughtProducts)) }
        on<Event.OnNoLoadMoreData> { transitionTo(State.LoadingDataSuccess(products, previousBoughtProducts)) }
        on<Event.OnFail> { transitionTo(State.LoadingDataFailure(it.networkFailure)) }
        on<Event.OnShowRecentSearches> { transitionTo(State.SearchingData(searchTerm, products, previousBoughtProducts, it.list, isEmptyScreen)) }
        on<Event.OnStartTyping> { transitionTo(State.SearchingData(searchTerm, products, previousBoughtProducts, it.list, isEmptyScreen)) }
        on<Event.OnShowSearchSuggestions> { transitionTo(State.SearchingData(searchTerm, products, previousBoughtProducts, it.list, isEmptyScreen)) }
        on<Event.OnRequestPermission> { transitionTo(State.LoadingDataPermissions) }
        on<Event.OnProductsUpdated> { transitionTo(State.RefreshData(it.products, it.previousBoughtProducts)) }
    }
    state<State.SearchingData> {
        // Only OnShowSearchSuggestions takes the search term from the event. OnShowRecentSearches
        // and OnStartTyping keep the current searchTerm and replace only the list. For example,
        // SearchingData("ab", P, B, L, e) receiving suggestions with term "abc" and list M becomes
        // SearchingData("abc", P, B, M, e). OnClickBackSearch restores LoadingDataSuccess from the
        // held lists without a reload. Load events such as OnLoadData and OnNoData have no entry
        // in this state. This is also the only state with an OnGoPlayStore entry.
        on<Event.Idle> { transitionTo(State.LoadingData) }
        on<Event.OnRefresh> { transitionTo(State.LoadingData) }
        on<Event.OnShowSearchSuggestions> { transitionTo(State.SearchingData(it.term, products, previousBoughtProducts, it.list, isEmptyScreen)) }
        on<Event.OnFail> { transitionTo(State.LoadingDataFailure(it.networkFailure)) }
        on<Event.OnShowRecentSearches> { transitionTo(State.SearchingData(searchTerm, products, previousBoughtProducts, it.list, isEmptyScreen)) }
        on<Event.OnStartTyping> { transitionTo(State.SearchingData(searchTerm, products, previousBoughtProducts, it.list, isEmptyScreen)) }
        on<Event.OnClickSearch> { transitionTo(State.LoadingData) }
        on<Event.OnClickBackSearch> { transitionTo(State.LoadingDataSuccess(products, previousBoughtProducts)) }
        on<Event.OnGoPlayStore> { transitionTo(State.UpdateApp) }
        on<Event.OnRequestPermission> { transitionTo(State.LoadingDataPermissions) }
        on<Event.OnProductsUpdated> { transitionTo(State.RefreshData(it.products, it.previousBoughtProducts)) }
    }
    state<State.RefreshData> {
        // RefreshData only leaves through Idle or OnRefresh. Since onProductsUpdated
        // ignores this state, cart changes after the first update are dropped until the
        // list is refreshed.
        on<Event.Idle> { transitionTo(State.LoadingData) }
        on<Event.OnRefresh> { transitionTo(State.LoadingData) }
    }
    state<State.LoadingDataPermissions> {
        // Every data event received while permissions are requested is routed through
        // copyFrom with this state.
        on<Event.Idle> { transitionTo(State.LoadingData) }
        on<Event.OnRefresh> { transitionTo(State.LoadingData) }
        on<Event.OnLoadData> { transitionTo(it.copyFrom(this)) }
        on<Event.OnLoadMoreData> { transitionTo(it.copyFrom(this)) }
        on<Event.OnNoData> { transitionTo(it.copyFrom(this)) }
        on<Event.OnNoLoadMoreData> { transitionTo(it.copyFrom(this)) }
        on<Event.OnFail> { transitionTo(it.copyFrom(this)) }
        on<Event.OnShowRecentSearches> { transitionTo(it.copyFrom(this)) }
        on<Event.OnStartTyping> { transitionTo(it.copyFrom(this)) }
        on<Event.OnRequestPermission> { transitionTo(it.copyFrom(this)) }
        on<Event.OnProductsUpdated> { transitionTo(it.copyFrom(this)) }
    }
    state<State.UpdateApp> {
        // UpdateApp is reached only through OnGoPlayStore from SearchingData. Like RefreshData, it
        // accepts only Idle and OnRefresh, so every other event has no transition until one of
        // these returns the machine to LoadingData.
        on<Event.Idle> { transitionTo(State.LoadingData) }
        on<Event.OnRefresh> { transitionTo(State.LoadingData) }
    }
}
