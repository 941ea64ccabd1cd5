/*
 * Builds three state machines with the Tinder StateMachine library: one for a category list, one
 * for out-of-stock cart products and one for a store locator. Each machine starts in UnInitialized
 * and moves to a loading state on OnStart. The category and out-of-stock machines then move to a
 * success or failure state on load results, and a refresh or start from there loads again. The
 * side-effect type is Nothing, so callers must read the new state from each transition and run any
 * loading themselves.
 */
package app.categories

import com.app.features.cart.remove_products_out_of_stock.OutOfStockProductsEvent
import com.app.features.cart.remove_products_out_of_stock.OutOfStockProductsState
import com.app.features.store_locator.StoreLocatorEvent
import com.app.features.store_locator.StoreLocatorState
import com.dalderel.categories_feat_ui.CategoryListEvent
import com.dalderel.categories_feat_ui.CategoryListState
import com.tinder.StateMachine

/**
 * Each LoadingData carries a parent id read from the current state, so a reload after success or
 * failure asks again for that same parent.
 */
internal val CategoryListMachine = StateMachine.create<CategoryListState, CategoryListEvent, Nothing> {
    initialState(CategoryListState.UnInitialized)

    state<CategoryListState.UnInitialized> {
        on<CategoryListEvent.OnStart> {
            transitionTo(CategoryListState.LoadingData(parentIdToBeConsidered))
        }
    }
    state<CategoryListState.LoadingData> {
        // A repeated OnStart while loading keeps the current LoadingData, so no second load is
        // started.
        on<CategoryListEvent.OnStart> {
            dontTransition()
        }
        on<CategoryListEvent.OnLoadingSuccess> { event ->
            transitionTo(CategoryListState.LoadingDataSuccess(event.expandedItems, event.categories))
        }
        on<CategoryListEvent.OnLoadingFailed> { event ->
            transitionTo(CategoryListState.LoadingDataFailed(event.error, parentIdToBeConsidered))
        }
    }
    // OnCategoryExpanded stays in this state through copy, which replaces usedCategories with the
    // event's expandedItems and keeps the loaded categories.
    state<CategoryListState.LoadingDataSuccess> {
        on<CategoryListEvent.OnRefresh> {
            // Refresh and start both reload from here, reusing this state's parentIdToConsider.
            transitionTo(CategoryListState.LoadingData(parentIdToConsider))
        }
        on<CategoryListEvent.OnStart> {
            transitionTo(CategoryListState.LoadingData(parentIdToConsider))
        }

        on<CategoryListEvent.OnCategoryExpanded> { event ->
            transitionTo(copy(usedCategories = event.expandedItems))
        }
    }
    // Only OnRefresh leaves the failed state; this machine lists no OnStart handler here.
    state<CategoryListState.LoadingDataFailed> {
        on<CategoryListEvent.OnRefresh> {
            transitionTo(CategoryListState.LoadingData(parentIdToBeConsidered))
        }
    }
}
/**
 * Unlike the category machine, LoadingData carries no data here, and success stores the event's
 * products together with its selectAll flag.
 */
val OutOfStockMachine = StateMachine.create<OutOfStockProductsState, OutOfStockProductsEvent, Nothing> {
    initialState(OutOfStockProductsState.UnInitialized)

    state<OutOfStockProductsState.UnInitialized> {
        on<OutOfStockProductsEvent.OnStart> {
            transitionTo(OutOfStockProductsState.LoadingData)
        }
    }

    state<OutOfStockProductsState.LoadingData> {
        on<OutOfStockProductsEvent.OnLoadingSuccess> { event ->
            transitionTo(OutOfStockProductsState.LoadingDataSuccess(event.products, event.selectAll))
        }
        on<OutOfStockProductsEvent.OnLoadingFailed> {
            // A failed load moves to LoadingDataFailed, whose refresh starts the load again.
            transitionTo(OutOfStockProductsState.LoadingDataFailed())
        }
    }

    state<OutOfStockProductsState.LoadingDataSuccess> {
        on<OutOfStockProductsEvent.OnRefresh> {
            transitionTo(OutOfStockProductsState.LoadingData)
        }
        on<OutOfStockProductsEvent.OnProductsUpdated> {
            // Product updates keep the state as it is; this machine does not merge them into
            // products.
            dontTransition()
        }
        on<OutOfStockProductsEvent.OnDeleteProductsClicked> {
            // For products A (selected), B (unselected) and C (selected), this gives [A.id, C.id].
            // If nothing is selected, the list is empty and the transition still happens.
            val productIds = products.filter { product -> product.isSelected }.map { it.id }
            transitionTo(OutOfStockProductsState.DeleteProducts(productIds))
        }
    }

    state<OutOfStockProductsState.LoadingDataFailed> {
        on<OutOfStockProductsEvent.OnRefresh> {
            transitionTo(OutOfStockProductsState.LoadingData)
        }
    }

    // OnLoadingFailed is the only event handled here, and it keeps the state.
    state<OutOfStockProductsState.DeleteProducts> {
        on<OutOfStockProductsEvent.OnLoadingFailed> {
            dontTransition()
        }
    }
}
/**
 * Only OnStart is handled. Repeated starts during loading have no effect, while DataLoaded and
 * LoadingDataFailed both reload.
 */
val StoreLocatorMachine = StateMachine.create<StoreLocatorState, StoreLocatorEvent, Nothing> {
    initialState(StoreLocatorState.UnInitialized)

    state<StoreLocatorState.UnInitialized> {
        on<StoreLocatorEvent.OnStart> {
            transitionTo(StoreLocatorState.LoadingData)
        }
    }
    state<StoreLocatorState.LoadingData> {
        on<StoreLocatorEvent.OnStart> {
            dontTransition()
        }
    }
    state<StoreLocatorState.DataLoaded> {
        on<StoreLocatorEvent.OnStart> {
            transitionTo(StoreLocatorState.LoadingData)
        }
    }
    state<StoreLocatorState.LoadingDataFailed> {
        on<StoreLocatorEvent.OnStart> {
            transitionTo(StoreLocatorState.LoadingData)
        }
    }
}
