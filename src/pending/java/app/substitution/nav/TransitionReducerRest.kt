package app.substitution.nav

import com.app.features.substitution.ProductReplacementEvent
import com.app.features.substitution.ProductReplacementSideEffect
import com.app.features.substitution.ProductReplacementState
import persistent.NoPreviouslyBought
import statemachine.StateReducer

/** TransitionReducer's product-replacement cases 0-10 (used by StateConfigurator). */
class TransitionReducerRest(
    private val stateMachine: StateReducer,
    private val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            3 -> {
                // Review mode starts with isSubmitting false and takes its data and expanded-item
                // map from the event.
                val `$this$StateReducer` = p1 as ProductReplacementState.EmptyLoading
                val event = p2 as ProductReplacementEvent.OnStartReviewing
                val state = ProductReplacementState.ReviewingSubstitution(
                    data = event.data,
                    isSubmitting = false,
                    expandedProductStateMap = event.expandedProductStateMap!!
                )
                stateMachine.javaClass
                // A null third argument means the transition carries no side effect.
                return StateReducer.transitionTo(p1, state, null)
            }

            0 -> {
                val `$this$StateReducer` = p1 as ProductReplacementState.ChoosingReplacements
                val event = p2 as ProductReplacementEvent.OnError
                // A load error while choosing replacements leaves that screen for the failure
                // state and keeps the error for display.
                val state = ProductReplacementState.FailedToLoadData(event.error)
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            1 -> {
                val `$this$StateReducer` = p1 as ProductReplacementState.EmptyLoading
                val event = p2 as ProductReplacementEvent.OnDataLoaded
                // The previous purchase always starts as NoPreviouslyBought; currentIndex is taken
                // from the event.
                val state = ProductReplacementState.ChoosingReplacements(
                    data = event.data,
                    suggestions = NoPreviouslyBought,
                    currentIndex = event.currentIndex,
                    true,
                    false,
                    false
                )
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            2 -> {
                val `$this$StateReducer` = p1 as ProductReplacementState.EmptyLoading
                val p2_ = p2 as ProductReplacementEvent.OnTimeOut
                val event = ProductReplacementSideEffect.TimeOut
                stateMachine.javaClass
                // The state stays the same instance; the only outcome is the TimeOut side effect.
                return StateReducer.transitionTo(p1, p1, event)
            }

            4 -> {
                val `$this$StateReducer` = p1 as ProductReplacementState.EmptyLoading
                val event = p2 as ProductReplacementEvent.OnError
                // The same error handling as case 0, but it starts from EmptyLoading.
                val state = ProductReplacementState.FailedToLoadData(event.error)
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            5 -> {
                val `$this$StateReducer` = p1 as ProductReplacementState.Uninitialized
                val event = p2 as ProductReplacementEvent.OnLoadData
                // Cases 5 and 6 both go to EmptyLoading on OnLoadData, so a first load and a retry
                // after failure take the same path.
                val state = ProductReplacementState.EmptyLoading
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            6 -> {
                val `$this$StateReducer` = p1 as ProductReplacementState.FailedToLoadData
                val event = p2 as ProductReplacementEvent.OnLoadData
                val state = ProductReplacementState.EmptyLoading
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            7 -> {
                val `$this$StateReducer` = p1 as ProductReplacementState.ReviewingSubstitution
                val p2_ = p2 as ProductReplacementEvent.OnTimeOut
                val event = ProductReplacementSideEffect.TimeOut
                stateMachine.javaClass
                // Same as case 2: a timeout while reviewing keeps the state and only emits
                // TimeOut.
                return StateReducer.transitionTo(p1, p1, event)
            }

            8 -> {
                val `$this$StateReducer` = p1 as ProductReplacementState.ReviewingSubstitution
                val p2_ = p2 as ProductReplacementEvent.OnSubmit
                // Only the submitting flag changes; data and the expanded map are kept.
                val state = `$this$StateReducer`.copy(isSubmitting = true)
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            9 -> {
                val `$this$StateReducer` = p1 as ProductReplacementState.ReviewingSubstitution
                val event = p2 as ProductReplacementEvent.OnExpandedStateChanged
                val state = `$this$StateReducer`.copy()
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            10 -> {
                val `$this$StateReducer` = p1 as ProductReplacementState.ReviewingSubstitution
                val event = p2 as ProductReplacementEvent.OnDataLoaded
                // Fresh data ends any submission in progress; the expanded map is kept.
                val state = `$this$StateReducer`.copy(
                    data = event.data,
                    isSubmitting = false
                )
                stateMachine.javaClass
                return StateReducer.transitionTo(p1, state, null)
            }

            else -> return null
        }
    }
}
