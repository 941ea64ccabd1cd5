/*
 * Holds the screen's state machine and a helper that reports a reorder request. The store starts
 * UnInitialized, where OnStart is the only declared event. From LoadingData, LoadingDataSuccess
 * and LoadingDataFailed, OnRefresh leads to LoadingData and the outcome events lead to success or
 * failure, so any outcome can replace the current screen once it has started. stateMachine exposes
 * the store to the base class. execute is separate from the store and puts a Single's progress
 * into a LiveData.
 */
package com.app.features.outofstockproducts

import androidx.lifecycle.MutableLiveData
import app.cart.CartRepository
import app.result.LoadStatus
import app.result.Result2
import app.results.ResultHandler
import io.reactivex.rxjava3.core.Single
import config.AppConfiguration
import app.livedata.SingleLiveEvent as SideEffectQueue
import statestore.FeatureStateStore
import statestore.buildStateStore
import app.viewmodel.AppBaseViewModel

class OutOfStockProductsViewModel(
        configuration: AppConfiguration,
        val orderNumber: String,
        val cartRepository: CartRepository
) : AppBaseViewModel(configuration) {

    //region Properties
    val sideEffects = SideEffectQueue<OutOfStockProductsSideEffect>()
    /**
     * An event with no on<> in the current state has no declared transition; OnStart, for example,
     * appears only under UnInitialized.
     */
    private val stateStore: FeatureStateStore<OutOfStockProductsState> = buildStateStore {
        initialState(OutOfStockProductsState.UnInitialized)

        state(OutOfStockProductsState.UnInitialized) {
            on<OutOfStockProductsEvent.OnStart> {
                transitionTo(OutOfStockProductsState.LoadingData)
            }
        }
        state(OutOfStockProductsState.LoadingData) {
            on<OutOfStockProductsEvent.OnRefresh> {
                transitionTo(OutOfStockProductsState.LoadingData)
            }

            on<OutOfStockProductsEvent.OnLoadingSuccess> {
                // The lambda form builds the next state from the incoming event, so each success
                // holds that event's pair.
                transitionTo {
                    OutOfStockProductsState.LoadingDataSuccess(it.outOfStockPair)
                }
            }

            on<OutOfStockProductsEvent.OnLoadingFailed> {
                transitionTo {
                    OutOfStockProductsState.LoadingDataFailed()
                }
            }
        }

        // These states are registered by type rather than by value, so any success or failure
        // instance matches, whatever its data.
        state<OutOfStockProductsState.LoadingDataSuccess> {
            on<OutOfStockProductsEvent.OnRefresh> {
                transitionTo(OutOfStockProductsState.LoadingData)
            }

            on<OutOfStockProductsEvent.OnLoadingSuccess> {
                transitionTo {
                    OutOfStockProductsState.LoadingDataSuccess(it.outOfStockPair)
                }
            }

            on<OutOfStockProductsEvent.OnLoadingFailed> {
                transitionTo {
                    OutOfStockProductsState.LoadingDataFailed()
                }
            }
        }

        state<OutOfStockProductsState.LoadingDataFailed> {
            on<OutOfStockProductsEvent.OnRefresh> {
                transitionTo(OutOfStockProductsState.LoadingData)
            }
            on<OutOfStockProductsEvent.OnLoadingSuccess> {
                transitionTo {
                    OutOfStockProductsState.LoadingDataSuccess(it.outOfStockPair)
                }
            }

            on<OutOfStockProductsEvent.OnLoadingFailed> {
                transitionTo {
                    OutOfStockProductsState.LoadingDataFailed()
                }
            }
        }
    }
    //endregion

    override val stateMachine get() = stateStore

    /** The reorder's progress and outcome (see [execute]). */
    val reorderResult = MutableLiveData<Result2<Any?>>()

    /** Runs [request] off the main thread: [result] gets LOADING, then SUCCESS with the response as [handler] gives it, or ERROR with its message. */
    fun execute(request: Single<Any>, result: MutableLiveData<Result2<Any?>>, handler: ResultHandler) {
        // LOADING is set synchronously before subscribing, so observers see it even when the
        // request completes at once.
        result.value = Result2(LoadStatus.LOADING, null, null)
        // The subscription is held in compositeDisposable. On failure only the throwable's message
        // is kept, and that message may be null.
        compositeDisposable.add(schedulerCall.i(request).subscribe({ result.value = Result2(LoadStatus.SUCCESS, handler(it), null) }, { result.value = Result2(LoadStatus.ERROR, null, it.message) }))
    }
}
