package app.transitions

import com.app.R
import app.error.ErrorInfo
import com.app.features.cancelreasons.CancelReasonsEvent
import com.app.features.cancelreasons.CancelReasonsSideEffect
import com.app.features.cancelreasons.CancelReasonsState
import com.app.features.reviews.ReviewsListingEvent
import com.app.features.reviews.ReviewsListingSideEffect
import com.app.features.reviews.ReviewsListingState
import statemachine.StateReducer

/**
 * Shared handler for state-machine transitions; [caseIndex] selects which (state, event)
 * transition this instance performs.
 */
class StateTransitions(
    val reducer: StateReducer,
    val caseIndex: Int,
) : Function2<Any, Any, Any> {
    override fun invoke(firstValue: Any, secondValue: Any): Any {
        return when (this.caseIndex) {
            // Reviews: a start, or a retry after a failure, loads the first page.
            25, 26 -> StateReducer.transition(firstValue, ReviewsListingState.LoadingData)

            // The loaded reviews and page info are kept while the next page loads.
            27 -> {
                val loaded = firstValue as ReviewsListingState.DataLoadedSuccessfully
                StateReducer.transition(loaded, ReviewsListingState.LoadingMoreData(loaded.reviews, loaded.lastPageInfo))
            }

            // The event already holds every review so far.
            28 -> {
                val event = secondValue as ReviewsListingEvent.OnDataLoadingSuccess
                StateReducer.transition(firstValue, ReviewsListingState.DataLoadedSuccessfully(event.reviews, event.lastPageInfo))
            }

            // A failed next page restores the loaded reviews and reports the error.
            29 -> {
                val loading = firstValue as ReviewsListingState.LoadingMoreData
                StateReducer.transition(
                    loading,
                    ReviewsListingState.DataLoadedSuccessfully(loading.reviews, loading.lastPageInfo),
                    ReviewsListingSideEffect.ShowError(R.string.an_error_occurred),
                )
            }

            // Cancel reasons (FeatureStateConfigurator 8 and 9), the pairs of CancelReasonsStateReducer.
            8, 0 -> StateReducer.transition(firstValue, CancelReasonsState.LoadingData)
            6 -> StateReducer.transition(firstValue, CancelReasonsState.LoadingDataSuccess((secondValue as CancelReasonsEvent.OnLoadingSuccess).reasons))
            7 -> StateReducer.transition(firstValue, CancelReasonsState.LoadingDataFailed(0))
            5 -> StateReducer.transition(firstValue, CancelReasonsState.CancellingOrder((firstValue as CancelReasonsState.LoadingDataSuccess).reasons))
            1 -> StateReducer.transition(firstValue, CancelReasonsState.OrderCancelled)
            2 -> StateReducer.transition(firstValue, CancelReasonsState.OrderCancelledFailed,
                CancelReasonsSideEffect.ShowError((secondValue as CancelReasonsEvent.OnOrderCancelledFailed).cause as ErrorInfo))
            3, 4 -> StateReducer.transition(firstValue, CancelReasonsState.LoadingDataSuccess((firstValue as CancelReasonsState.CancellingOrder).reasons),
                CancelReasonsSideEffect.ShowError((secondValue as CancelReasonsEvent.OnLoadingFailed).error))

            else -> throw IllegalArgumentException("No transition $caseIndex")
        }
    }
}
