/*
 * Runs the add-rating screen. The constructor builds a state machine from the
 * MachineDefinitions(7) setup, fires OnStart, then queries review rating metadata over GraphQL.
 * The response passes checkQueryResponse and toReviewMetadata and runs on schedulerCall's
 * schedulers. Success goes to DataLoadedConsumer; failure goes to SubmitReviewFailHandler through
 * ApolloErrorReporter. findRatingInput later uses the loaded reviewItems.
 */
package com.app.features.add_rating

import app.addrating.glue.ReviewItemRef
import app.addrating.glue.SubmitReviewFailHandler
import app.garvorio.UserRepository
import app.auth.ApolloClientHolder as CartSyncComponent
import app.auth.ApolloClientHolder as CartSyncRepository
import app.catalog.model2.ProductReviewsMetaData
import app.garvorio.get
import app.di.UserSession
import statemachine.StateMachine as CartAddMapper
import app.graphql.GetReviewRatingsMetadataQuery
import app.network.errors.ApolloErrorReporter
import app.viewmodel.AppBaseViewModel
import com.app.core.models.AppProductReviewRatingInput
import config.AppConfiguration2
import app.features.statebuilders.FeatureStateBuilder as MachineDefinitions
import call.GraphCall as QueryCall
import rxobservers.CallbackObserver as ConsumerSubscriber
import network.checkQueryResponse
import rx.AppHelpers as RxQueries
import statemachine.MachineBuilder
import com.tinder.StateMachine.Graph as MachineConfig

class AddRatingViewModel(sku: String,
                         repository: CartSyncRepository, synComponent: CartSyncComponent,
                         metaDataLoader: UserRepository, submitter: UserSession,
                         configuration: AppConfiguration2
): AppBaseViewModel(configuration) {

    val sku: String
    val repository: CartSyncRepository
    val metaDataLoader: UserRepository
    val submitter: UserSession

    /**
     * Empty until DataLoadedConsumer appends the metadata, so lookups made before then return
     * null.
     */
    val reviewItems = arrayListOf<ProductReviewsMetaData>()


    private val stateStore: CartAddMapper

    init {
        this.sku = sku
        this.repository = repository
        this.metaDataLoader = metaDataLoader
        this.submitter = submitter

        val machineBuilder = MachineBuilder()
        MachineDefinitions(7).invoke(machineBuilder)
        // requireNotNull throws IllegalArgumentException if the definitions never set an initial
        // state.
        val machineConfig = MachineConfig(
            requireNotNull(machineBuilder.initialState),
            machineBuilder.stateDefinitions.toMap(),
            machineBuilder.transitionListeners.toList()
        )

        // stateStore is set before the first handleEvent, so reading stateMachine during that call
        // finds the built machine.
        this.stateStore = CartAddMapper(machineConfig)
        handleEvent(SubmitReviewEvents.OnStart)

        val apolloClient = synComponent.get()
        val metadataQuery = GetReviewRatingsMetadataQuery()
        val metadataSingle = RxQueries.toSingle(QueryCall(apolloClient, metadataQuery)).map { checkQueryResponse(it) }
            .map { it.toReviewMetadata() }
        val scheduledSingle = schedulerCall.applySchedulers(metadataSingle)
        val observer = ConsumerSubscriber(1,
            DataLoadedConsumer(this), ApolloErrorReporter(SubmitReviewFailHandler(this, 1)))
        scheduledSingle.subscribe(observer)
        // Disposing compositeDisposable cancels the query if it is still in flight.
        compositeDisposable.add(observer)
    }


    override val stateMachine: CartAddMapper get() {
        return stateStore
    }


    fun findRatingInput(index: Int, ratingRef: ReviewItemRef): AppProductReviewRatingInput?{
        // Index 0 and index 1 both pick values[0], and index n picks values[n - 1], so index 3
        // gives the third pair. The result is null if no item has the rating name or the pair's
        // second is null. Otherwise it pairs the item's id with that second value.
        return reviewItems.find { it.name == ratingRef.ratingName }?.values?.get(if(index == 0) 0 else index - 1).let { RatingPair ->
            reviewItems.find { it.name == ratingRef.ratingName }?.id?.let { reviewId ->
                RatingPair?.second?.let {
                    AppProductReviewRatingInput(reviewId, it)
                }
            }
        }
    }
}//class
