/*
 * Inputs to the reviews state machine: start loading, a page loaded, load the next page, or a
 * failure. A loaded page carries the whole list so far, plus the last page's info and its reviews
 * alone.
 */
package com.app.features.reviews

import com.app.core.models.PageInfo
import com.app.ui.models.product.AppProductReview
import app.error.ErrorInfo
import app.net.util.AppHelpers as BaseEvent

sealed class ReviewsListingEvent : BaseEvent() {
    object OnStart : ReviewsListingEvent()
    class OnDataLoadingSuccess(
        val reviews: List<AppProductReview>,
        val lastPageInfo: PageInfo,
        val lastPageReviews: List<AppProductReview>
    ) : ReviewsListingEvent()

    object OnLoadMore : ReviewsListingEvent()

    class OnFail(val error: ErrorInfo) : ReviewsListingEvent()
}
