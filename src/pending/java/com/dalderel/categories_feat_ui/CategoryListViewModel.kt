package com.dalderel.categories_feat_ui

import app.categories.ZipListWithState
import com.app.ui.models.AppCategory
import com.app.ui.models.AppConfiguration
import io.reactivex.rxjava3.core.Single
import app.garvorio.AppConfigReader
import livedata.EventLiveData
import app.dispatch4.CartAddMapper
import app.cart.sync.CachedFetchProvider
import app.cart.sync.KeyHolder
import app.cart.sync.ProductCategoryProvider
import app.cart.sync.QueryFetcher
import app.cart.sync.TokenFetcher
import rx.ErrorConsumer
import app.viewmodel.AppBaseViewModel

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
     * Loading can be entered from UnInitialized, and again from either end state via OnStart or
     * OnRefresh.
     */
    private val state = CartAddMapper {
        initWith(CategoryListState.UnInitialized)

        setTaskExecutor { task ->
            defineMachine(task) {
                defineState(CategoryListState.UnInitialized::class.java) {
                    on(CategoryListEvent.OnStart::class.java, CategoryListState.LoadingData::class.java)
                }
                defineState(CategoryListState.LoadingData::class.java) {
                    on(CategoryListEvent.OnLoadingSuccess::class.java, CategoryListState.LoadingDataSuccess::class.java)
                    on(CategoryListEvent.OnLoadingFailed::class.java, CategoryListState.LoadingDataFailed::class.java)
                }

                defineState(CategoryListState.LoadingDataFailed::class.java) {
                    on(CategoryListEvent.OnRefresh::class.java, CategoryListState.LoadingData::class.java)
                    on(CategoryListEvent.OnStart::class.java, CategoryListState.LoadingData::class.java)
                }

                defineState(CategoryListState.LoadingDataSuccess::class.java) {
                    on(CategoryListEvent.OnRefresh::class.java, CategoryListState.LoadingData::class.java)
                    // Expanding keeps the screen in LoadingDataSuccess instead of starting a new
                    // load.
                    on(CategoryListEvent.OnCategoryExpanded::class.java) {
                        loopTo<CategoryListState.LoadingDataSuccess>()
                    }
                }
            }
        }
    }

    override val stateMachine: CartAddMapper get() {
        return state
    }

    /**
     * Shared with the fragment callbacks, which mutate it in place. Insertion order is kept.
     */
    val expandedCategoriesMap = linkedMapOf<String, Boolean>()

    val categoriesLiveData by lazy {
        EventLiveData<List<AppCategory>>()
    }

    /**
     * Captured at construction. It throws if there is no default location at that point.
     */
    private var selectedLocation = locationProvider.key.getDefaultLocation()!!

    fun fetchData(categoryId: String) {
        val currentState = state.currentState
        // From UnInitialized or LoadingDataFailed, always start loading.
        if (currentState !is CategoryListState.LoadingData && currentState !is CategoryListState.LoadingDataSuccess) {
            handleEvent(CategoryListEvent.OnStart)
        } else {
            val location = locationProvider.key.getDefaultLocation()
            // A reload happens only when the store changed, e.g. store code "A" to "B". If both
            // codes are null, nothing reloads.
            val shouldRefreshCart =
                location?.availableStore?.storeCode != selectedLocation.availableStore?.storeCode
            /* already loading or loaded for the same store: nothing to reload */
            if (!shouldRefreshCart) return
            selectedLocation = location!!
            handleEvent(CategoryListEvent.OnStart)
        }

        // Both requests must succeed. An error from either one becomes OnLoadingFailed.
        val disposable = Single.zip(
            categoryRemote.getCategory(categoryId),
            storeRemote.fetchToken(categoryId),
            ZipListWithState
        )
            .compose(schedulerCall)
            .subscribe(
                CategoriesLoadedObserver(this),
                ErrorConsumer { error -> handleEvent(CategoryListEvent.OnLoadingFailed(error)) }
            )
        // The subscription is tied to the view model's disposables, so it stops when those are
        // cleared.
        compositeDisposable.add(disposable)
    }
}
