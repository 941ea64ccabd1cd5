/*
 * Runs the paged reviews list: the first load, a retry after failure through OnStart, and the
 * appending of further pages. OnLoadMore from a loaded list enters LoadingMoreData, which keeps
 * the reviews already shown and their page info. A successful page is appended to those reviews. A
 * failed page returns to the previous list unchanged and raises ShowError, rather than replacing
 * the screen with an error state.
 */
package app.reviews

import com.app.features.reviews.ReviewsListingEvent
import com.app.features.reviews.ReviewsListingSideEffect
import com.app.features.reviews.ReviewsListingState
import statemachine.StateReducer

class ReviewsListingStateReducer : StateReducer<ReviewsListingState, ReviewsListingEvent, ReviewsListingSideEffect>() {
        override fun reduce(currentState: ReviewsListingState, event: ReviewsListingEvent): SideEffectDeclaration<ReviewsListingState, ReviewsListingSideEffect> {
                return from(currentState) {
                        on<ReviewsListingState.Uninitialized, ReviewsListingEvent.OnStart> {
                                transitionTo(ReviewsListingState.LoadingData, null)
                        }
                        on<ReviewsListingState.LoadingData, ReviewsListingEvent.OnDataLoadingSuccess> { event ->
                                transitionTo(ReviewsListingState.DataLoadedSuccessfully(event.reviews, event.pageInfo), null)
                        }
                        on<ReviewsListingState.LoadingData, ReviewsListingEvent.OnFail> { event ->
                                transitionTo(ReviewsListingState.FailedToLoadData(event.error), null)
                        }
                        on<ReviewsListingState.FailedToLoadData, ReviewsListingEvent.OnStart> {
                                // A retry after a failed first load reuses OnStart rather than a
                                // separate refresh event.
                                transitionTo(ReviewsListingState.LoadingData, null)
                        }
                        on<ReviewsListingState.DataLoadedSuccessfully, ReviewsListingEvent.OnLoadMore> {
                                // The page info is carried along so that the current list and the
                                // paging position survive a failed extra page.
                                transitionTo(ReviewsListingState.LoadingMoreData(reviews, pageInfo), null)
                        }
                        on<ReviewsListingState.LoadingMoreData, ReviewsListingEvent.OnDataLoadingSuccess> { event ->
                                val list = reviews.toMutableList()
                                // The existing reviews are copied into a new mutable list before
                                // appending, so the previous state's list is left as it was. For
                                // example, 20 shown reviews plus a page of 10 gives 30 reviews, in
                                // order.
                                list.addAll(event.reviews)
                                // The new page's pageInfo replaces the old one.
                                transitionTo(ReviewsListingState.DataLoadedSuccessfully(list, event.pageInfo), null)
                        }
                        on<ReviewsListingState.LoadingMoreData, ReviewsListingEvent.OnFail> { event ->
                                transitionTo(ReviewsListingState.DataLoadedSuccessfully(reviews, pageInfo), ReviewsListingSideEffect.ShowError(event.error))
                        }
                }
        }
}
