/*
 * Loads one product's reviews from a GraphQL API, 20 per page, and drives the reviews state
 * machine. Construction sends OnStart and fetches page 1, and the fragment asks for each later
 * page. Successful pages go to ReviewsListingStateUpdater, errors become OnFail, and each
 * subscription is added to compositeDisposable.
 */
package com.app.features.reviews

import com.app.core.models.PageInfo
import config.AppConfiguration2
import app.ui.compose5.toIoFlow
import com.apollographql.apollo3.api.Optional.Present
import app.ui.compose5.wrapWithDefaults
import app.graphql.GetAllReviewsQuery
import app.network.errors.ApolloErrorReporter
import app.auth.ApolloClientHolder as CartSyncRepository
import com.tinder.StateMachine as CartAddMapper
import app.viewmodel.AppBaseViewModel
import app.giftcards.dortebex.FeatureStateConfigurator
import statemachine.MachineBuilder
import statemachine.StateMachine

class ReviewsListingViewModel(
    val sku: String,
    private val repository: CartSyncRepository,
    configuration: AppConfiguration2
) : AppBaseViewModel(configuration) {

    /**
     * FeatureStateConfigurator fills the builder. Its initial state, state definitions and
     * transition listeners then form the graph of this screen's machine.
     */
    val pagedData = MachineBuilder().let {
        FeatureStateConfigurator(17).invoke(it)
        StateMachine(CartAddMapper.Graph(it.initialState!!, it.stateDefinitions.toMap(), it.onTransitionListeners.toList()))
    } as CartAddMapper<ReviewsListingState, ReviewsListingEvent, ReviewsListingSideEffect>

    /**
     * ReviewsListingStateUpdater replaces this with each page's info, and the fragment reads it to
     * decide whether another page exists.
     */
    var lastPageInfo: PageInfo = PageInfo(0, 0, 0, 0)

    init {
        handleEvent(ReviewsListingEvent.OnStart)
        loadReviews()
    }

    fun loadReviews(page: Int = 1) {
        repository.getApolloClient()
            .query(GetAllReviewsQuery(sku = sku, page = Present(page), pageSize = Present(20)))
            .addHttpHeader("NO_AUTHORIZATION_HEADER", "TRUE")
            .toIoFlow()
            .wrapWithDefaults()
            .map { it.requireData() }
            .map { it.toReviewsPage() }
            .let { schedulerCall.schedule(it) }
            .subscribe(
                ReviewsListingStateUpdater(this),
                ApolloErrorReporter {
                    handleEvent(ReviewsListingEvent.OnFail(it!!))
                }
            )
            .let { compositeDisposable.add(it) }
    }

    override val stateMachine get() = pagedData
}
