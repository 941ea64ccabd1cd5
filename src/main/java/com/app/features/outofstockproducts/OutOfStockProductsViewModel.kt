package com.app.features.outofstockproducts

import app.cart.CartRepository
import config.AppConfiguration
import app.livedata.SingleLiveEvent as SideEffectQueue
import statestore.FeatureStateStore
import statestore.buildStateStore
import app.viewmodel.AppBaseViewModel

/**
 * orderNumber arrives from the fragment's args through parametersOf.
 */
class OutOfStockProductsViewModel(
        configuration: AppConfiguration,
        private val orderNumber: String,
        private val cartRepository: CartRepository
) : AppBaseViewModel(configuration) {

    //region Properties
    val sideEffects = SideEffectQueue<OutOfStockProductsSideEffect>()
    /**
     * UnInitialized goes to LoadingData on OnStart. After that, every state sends OnRefresh to
     * LoadingData, OnLoadingSuccess to LoadingDataSuccess and OnLoadingFailed to
     * LoadingDataFailed.
     */
    private val stateStore: FeatureStateStore<OutOfStockProductsState> = buildStateStore {
        initialState(OutOfStockProductsState.UnInitialized)

        // OnStart is the only way out of UnInitialized and is handled nowhere else.
        state(OutOfStockProductsState.UnInitialized) {
            on<OutOfStockProductsEvent.OnStart> {
                transitionTo(OutOfStockProductsState.LoadingData)
            }
        }
        state(OutOfStockProductsState.LoadingData) {
            on<OutOfStockProductsEvent.OnRefresh> {
                // Refresh while already loading re-enters LoadingData.
                transitionTo(OutOfStockProductsState.LoadingData)
            }

            on<OutOfStockProductsEvent.OnLoadingSuccess> {
                // The lambda form builds the next state from the event's payload.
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

        // Matched by type, since each success holds its own pair rather than being a single
        // instance.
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

        // Matched by type, since each failure is a new instance.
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
}
