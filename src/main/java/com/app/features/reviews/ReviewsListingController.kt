/*
 * Turns the reviews screen state into Epoxy list rows: a loading placeholder, the reviews, an
 * error view with refresh, or the reviews with a full-width progress row below. Setting state
 * triggers a rebuild, but error and reviews are plain fields, so they must be set before state for
 * the rebuild to read them. Visibility changes of the last review go to the listener passed in,
 * which decides when to fetch more.
 */
package com.app.features.reviews

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.app.core.epoxy.BaseEpoxyController
import com.app.core.epoxy.LoadingMoreProgressEpoxyModel_
import com.app.features.productdetails.views.ProductReviewEpoxyModel_
import com.app.ui.models.product.AppProductReview
import app.error.ErrorInfo

class ReviewsListingController(
    private val visibilityTrackerListener: OnModelVisibilityStateChangedListener<EpoxyModel<View>, View>,
    onRefreshClicked: () -> (Unit)
) : BaseEpoxyController(onRefreshClicked = onRefreshClicked) {

    var state: ReviewsListingState = ReviewsListingState.Uninitialized
        set(value) {
            field = value
            requestModelBuild()
        }

    var error: ErrorInfo? = null
    var reviews: List<AppProductReview> = emptyList()

    private fun buildReviewsListing() {
        if (reviews.isNotEmpty()) {
            reviews.forEachIndexed { index, review ->
                ProductReviewEpoxyModel_()
                    .id("product_review ${review.date}")
                    .review(review)
                    .let {
                        // With 20 reviews, only index 19 gets the listener, and every other model
                        // is added unchanged.
                        if (index == reviews.size - 1) {
                            // Only the last review reports its visibility, so the next page can be requested
                            it.onVisibilityStateChanged { model, view, visibilityState ->
                                visibilityTrackerListener.onVisibilityStateChanged(
                                    model as EpoxyModel<View>,
                                    view.viewBinding.root,
                                    visibilityState
                                )
                            }
                        } else {
                            it
                        }
                    }
                    .addTo(this)
            }
        }
    }

    override fun buildModels() {
        when (state) {
            is ReviewsListingState.LoadingData -> buildEmptyLoadingEpoxyModel()
            is ReviewsListingState.DataLoadedSuccessfully -> buildReviewsListing()
            is ReviewsListingState.FailedToLoadData -> showError(appError = error!!, onRefreshClicked = onRefreshClicked)
            is ReviewsListingState.LoadingMoreData -> {
                // reviews still holds the list from the last DataLoadedSuccessfully, since the
                // fragment only updates it in that state, so the rows already shown stay in place
                // above the progress row.
                buildReviewsListing()
                // Returning totalSpanCount makes the progress row take the full width in a grid
                // layout.
                LoadingMoreProgressEpoxyModel_()
                    .id("LOADING_MORE")
                    .spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                    .addTo(this)
            }
            else -> {}
        }
    }
}
