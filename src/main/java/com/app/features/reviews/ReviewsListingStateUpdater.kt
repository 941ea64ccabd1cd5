/*
 * Receives each fetched page as reviews plus page info and records the page info on the view
 * model. It then reports success to the state machine with a review list chosen by the current
 * state.
 */
package com.app.features.reviews

import com.app.core.models.PageInfo
import com.app.ui.models.product.AppProductReview
import io.reactivex.rxjava3.functions.Consumer

class ReviewsListingStateUpdater(
    private val viewModel: ReviewsListingViewModel
) : Consumer<Pair<List<AppProductReview>, PageInfo>> {
    override fun accept(result: Pair<List<AppProductReview>, PageInfo>) {
        viewModel.lastPageInfo = result.second
        val currentState: ReviewsListingState = viewModel.pagedData.state
        when (currentState) {
            is ReviewsListingState.LoadingData -> {
                // First page: the fetched reviews are both the full list and the last page.
                viewModel.handleEvent(
                    ReviewsListingEvent.OnDataLoadingSuccess(
                        reviews = result.first,
                        lastPageInfo = result.second,
                        lastPageReviews = result.first
                    )
                )
            }
            is ReviewsListingState.LoadingMoreData -> {
                // Appends the new page to the reviews already held. For example, 20 held plus 20
                // fetched gives a 40-item list, while lastPageReviews carries only the 20 new
                // ones.
                val list = currentState.reviews.toMutableList()
                list.addAll(result.first)
                viewModel.handleEvent(
                    ReviewsListingEvent.OnDataLoadingSuccess(
                        reviews = list,
                        lastPageInfo = result.second,
                        lastPageReviews = result.first
                    )
                )
            }
            else -> TODO()
        }
    }
}
