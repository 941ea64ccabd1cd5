/*
 * Maps each pairing of a cancel-reasons state and an event to the next state and an optional side
 * effect. The screen moves from UnInitialized to LoadingData, and then to LoadingDataSuccess or
 * LoadingDataFailed. A refresh after failure loads again, and submitting a reason moves into
 * CancellingOrder, which ends in OrderCancelled or OrderCancelledFailed. Only the failure paths
 * out of CancellingOrder carry a ShowError side effect; every other transition passes null.
 */
package app.cancelreasons

import com.app.features.cancelreasons.CancelReasonsEvent
import com.app.features.cancelreasons.CancelReasonsSideEffect
import com.app.features.cancelreasons.CancelReasonsState
import statemachine.StateReducer

class CancelReasonsStateReducer : StateReducer<CancelReasonsState, CancelReasonsEvent, CancelReasonsSideEffect>() {
        override fun reduce(currentState: CancelReasonsState, event: CancelReasonsEvent): SideEffectDeclaration<CancelReasonsState, CancelReasonsSideEffect> {
                // Each on<State, Event> block names the state type and event type it handles.
                // Inside a block the current state is the receiver, so fields such as reasons are
                // read without a qualifier.
                return from(currentState) {
                        on<CancelReasonsState.UnInitialized, CancelReasonsEvent.OnStart> {
                                transitionTo(CancelReasonsState.LoadingData, null)
                        }
                        on<CancelReasonsState.LoadingData, CancelReasonsEvent.OnLoadingSuccess> { event ->
                                transitionTo(CancelReasonsState.LoadingDataSuccess(event.reasons), null)
                        }
                        on<CancelReasonsState.LoadingData, CancelReasonsEvent.OnLoadingFailed> { event ->
                                transitionTo(CancelReasonsState.LoadingDataFailed(event.error), null)
                        }
                        on<CancelReasonsState.LoadingDataFailed, CancelReasonsEvent.OnRefresh> {
                                // Refresh is handled only from LoadingDataFailed, and it restarts
                                // the load with no side effect.
                                transitionTo(CancelReasonsState.LoadingData, null)
                        }
                        on<CancelReasonsState.LoadingDataSuccess, CancelReasonsEvent.OnSubmitReasonClicked> {
                                // reasons comes from the current LoadingDataSuccess state, so the
                                // loaded list moves into CancellingOrder and can be restored if
                                // cancelling fails.
                                transitionTo(CancelReasonsState.CancellingOrder(reasons), null)
                        }
                        on<CancelReasonsState.CancellingOrder, CancelReasonsEvent.OnOrderCancelled> {
                                // No handler here leaves OrderCancelled or OrderCancelledFailed.
                                transitionTo(CancelReasonsState.OrderCancelled, null)
                        }
                        on<CancelReasonsState.CancellingOrder, CancelReasonsEvent.OnOrderCancelledFailed> { event ->
                                transitionTo(CancelReasonsState.OrderCancelledFailed, CancelReasonsSideEffect.ShowError(event.cause))
                        }
                        on<CancelReasonsState.CancellingOrder, CancelReasonsEvent.OnLoadingFailed> { event ->
                                transitionTo(CancelReasonsState.LoadingDataSuccess(reasons), CancelReasonsSideEffect.ShowError(event.error))
                        }
                        on<CancelReasonsState.CancellingOrder, CancelReasonsEvent.OnLoadingFailed> { event ->
                                transitionTo(CancelReasonsState.LoadingDataSuccess(reasons), CancelReasonsSideEffect.ShowError(event.error))
                        }

                }
        }
}
