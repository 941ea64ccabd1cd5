/*
 * Loads a category list and an optional selected category in parallel and moves a StateMachine
 * through the loading states. The fragment and CategoriesLoadedObserver share the expansion map
 * and language labels. fetchData starts a load only when none has begun, after a failure, or when
 * the default store has changed.
 */
package com.dalderel.categories_feat_ui

import app.categories.ZipListWithState
import com.app.ui.models.AppCategory
import config.AppConfiguration
import io.reactivex.rxjava3.core.Single
import app.garvorio.AppConfigReader
import app.livedata.SingleLiveEvent as EventLiveData
import com.tinder.StateMachine as CartAddMapper
import app.cart.sync.CachedFetchProvider
import app.cart.sync.KeyHolder
import app.cart.sync.ProductCategoryProvider
import app.cart.sync.QueryFetcher
import app.cart.sync.TokenFetcher
import io.reactivex.rxjava3.functions.Consumer
import app.viewmodel.AppBaseViewModel
import app.util.AppUtils

class CategoryListViewModel(
    configuration: AppConfiguration,
    private val repository: CachedFetchProvider,
    private val stringsProvider: QueryFetcher,
    private val categoryRemote: ProductCategoryProvider,
    private val storeRemote: TokenFetcher,
    val languageLabels: AppConfigReader,
    private val locationProvider: KeyHolder

) : AppBaseViewModel(configuration) {

    /**
     * Events with no handler in the current state leave the state unchanged. For example,
     * OnCategoryExpanded has no effect while LoadingData.
     */
    private val state = CartAddMapper.create<CategoryListState, CategoryListEvent, SideEffect> {
        initialState(CategoryListState.UnInitialized)

                state<CategoryListState.UnInitialized> {
                    on<CategoryListEvent.OnStart> { transitionTo(CategoryListState.LoadingData) }
                }
                state<CategoryListState.LoadingData> {
                    // A null dealsText becomes an empty string, so the success state always holds
                    // a non-null title.
                    on<CategoryListEvent.OnLoadingSuccess> { transitionTo(CategoryListState.LoadingDataSuccess(it.categories, it.expandedCategoriesMap, it.category, it.dealsText.orEmpty())) }
                    on<CategoryListEvent.OnLoadingFailed> { transitionTo(CategoryListState.LoadingDataFailed(it.error)) }
                    on<CategoryListEvent.OnStart> { transitionTo(CategoryListState.LoadingData) }
                }

                state<CategoryListState.LoadingDataFailed> {
                    on<CategoryListEvent.OnRefresh> { transitionTo(CategoryListState.LoadingData) }
                    on<CategoryListEvent.OnStart> { transitionTo(CategoryListState.LoadingData) }
                }

                state<CategoryListState.LoadingDataSuccess> {
                    on<CategoryListEvent.OnRefresh> { transitionTo(CategoryListState.LoadingData) }
                    on<CategoryListEvent.OnStart> { transitionTo(CategoryListState.LoadingData) }
                    on<CategoryListEvent.OnCategoryExpanded> {
                        // copy keeps the data, category and dealsText and replaces only the map,
                        // so the machine stays in LoadingDataSuccess.
                        transitionTo(copy(expandedCategoriesMap = it.expandedCategoriesMap))
                    }
                }
    }

    override val stateMachine: Any get() {
        return state
    }

    /**
     * A mutable map shared with the fragment, which writes to it, and with the observer, which
     * reads it on every load.
     */
    val expandedCategoriesMap = linkedMapOf<String, Boolean>()

    val categoriesLiveData by lazy {
        EventLiveData<Any>()
    }

    /**
     * Read once when the view model is created; the !! throws if no default location exists then.
     */
    private var selectedLocation = locationProvider.key.getDefaultLocation()!!

    fun fetchData(categoryId: String) {
        val currentState = state.state
        // The first call, or a call after a failure, always starts a load.
        if (currentState !is CategoryListState.LoadingData && currentState !is CategoryListState.LoadingDataSuccess) {
            handleEvent(CategoryListEvent.OnStart)
        } else {
            // Example: the list was loaded for store A and the default location now has store B,
            // so OnStart fires and data is fetched again. With store A still set, the method
            // returns and no request is made.
            val location = locationProvider.key.getDefaultLocation()
            val shouldRefreshCart =
                location?.availableStore?.storeCode != selectedLocation.availableStore?.storeCode
            /* already loading or loaded for the same store: nothing to reload */
            if (!shouldRefreshCart) return
            // A null location has no store code, so it counts as a change when the old location
            // had one, yet it returns here without loading.
            selectedLocation = location ?: return
            handleEvent(CategoryListEvent.OnStart)
        }

        // zip waits for both requests. The combined pair goes to CategoriesLoadedObserver, and a
        // failure in either request becomes OnLoadingFailed with a mapped error.
        val disposable = Single.zip(
            categoryRemote.getCategory(categoryId) as Single<List<AppCategory>>,
            storeRemote.fetchToken(categoryId),
            ZipListWithState
        )
            .compose { schedulerCall.i(it) }
            .subscribe(
                CategoriesLoadedObserver(this),
                Consumer { error -> handleEvent(CategoryListEvent.OnLoadingFailed(AppUtils.mapToErrorState(error))) }
            )
        compositeDisposable.add(disposable)
    }
}
