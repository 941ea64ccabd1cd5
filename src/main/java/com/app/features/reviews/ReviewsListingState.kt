/*
 * States of the paged reviews screen: nothing yet, first load, pages loaded, next page loading, or
 * failed. Both paged states hold the accumulated reviews and the last page's info.
 */
package com.app.features.reviews

import com.app.core.models.PageInfo
import com.app.ui.models.product.AppProductReview
import app.error.ErrorInfo
import app.result2.BaseState

sealed class ReviewsListingState : BaseState() {
    object Uninitialized : ReviewsListingState()
    object LoadingData : ReviewsListingState()
    class DataLoadedSuccessfully(
        val reviews: List<AppProductReview>,
        val lastPageInfo: PageInfo
    ) : ReviewsListingState()

    class LoadingMoreData(
        val reviews: List<AppProductReview>,
        val lastPageInfo: PageInfo
    ) : ReviewsListingState()

    class FailedToLoadData(val error: ErrorInfo) : ReviewsListingState()
}
