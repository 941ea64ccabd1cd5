package com.app.features.reviews

import com.app.core.models.PageInfo
import config.AppConfiguration2
import app.ui.compose5.toIoFlow
import graphql.Optional
import app.ui.compose5.wrapWithDefaults
import app.graphql.GetAllReviewsQuery
import app.network.errors.ApolloErrorReporter
import repositories.CartSyncRepository
import com.tinder.StateMachine as CartAddMapper
import app.viewmodel.AppBaseViewModel

class ReviewsListingViewModel(
    val sku: String,
    private val repository: CartSyncRepository,
    configuration: AppConfiguration2
) : AppBaseViewModel(configuration) {

    val pagedData = CartAddMapper.create<ReviewsListingState, ReviewsListingEvent, ReviewsListingSideEffect> {
        initialState(ReviewsListingState.Uninitialized)
    }

    /**
     * This placeholder stays until the first response arrives; the fragment's page check reads it.
     */
    var lastPageInfo: PageInfo = PageInfo(0, 0, 0, 0)

    init {
        // Creating the view model starts the first page request at once.
        handleEvent(ReviewsListingEvent.OnStart)
        loadReviews()
    }

    /**
     * Pages are 1-based and each request asks for 20 reviews.
     */
    fun loadReviews(page: Int = 1) {
        repository.remoteDataSource.networkModule.apolloProvider.get()
            .query(GetAllReviewsQuery(sku = sku, page = Optional(page), pageSize = Optional(20)))
            .addHttpHeader("NO_AUTHORIZATION_HEADER", "TRUE")
            .toIoFlow()
            .wrapWithDefaults()
            .map { it.requireData() }
            .map { it.toReviewsPage() }
            .let { schedulerCall.schedule(it) }
            .subscribe(
                ReviewsListingStateUpdater(this),
                ApolloErrorReporter {
                    // A null error here throws instead of being reported.
                    handleEvent(ReviewsListingEvent.OnFail(it!!))
                }
            )
            .let { compositeDisposable.add(it) }
    }

    override val stateMachine get() = pagedData
}
