/*
 * Fetches the first page of SKU001's reviews with GetAllReviewsQuery through an Apollo client,
 * then feeds that page into a state machine set up by FeatureStateConfigurator(17) on a
 * MachineBuilder. The client points at a ShopServer started for each test, and the server is
 * stopped after each test. The machine is driven by hand: OnStart must move it to LoadingData
 * before the success event is sent. The config uses plain Application, so the app's own
 * Application class is not created.
 */
package com.app.features.reviews

import android.app.Application
import app.giftcards.dortebex.FeatureStateConfigurator
import app.graphql.GetAllReviewsQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.tinder.StateMachine as Tinder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ShopServer
import statemachine.MachineBuilder
import statemachine.StateMachine

/** Product reviews: a product's first page of reviews from the stand-in shop server, through the machine ReviewsListingViewModel builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewsListingTest {
    private val server = ShopServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun firstPageOfReviewsIsShown() {
        val client = ApolloClient.Builder().serverUrl(server.url).build()
        val query = GetAllReviewsQuery(sku = "SKU001", page = Optional.Present(1), pageSize = Optional.Present(20))
        // requireData throws if the response has no data. toReviewsPage gives a pair whose parts
        // feed the success event.
        val page = runBlocking { client.query(query).execute() }.requireData().toReviewsPage()
        val builder = MachineBuilder()
        FeatureStateConfigurator(17).invoke(builder)
        // Wraps the builder's initial state, state definitions and listeners in a Tinder graph.
        // initialState!! throws if the configurator set none.
        val machine = StateMachine(Tinder.Graph(builder.initialState!!, builder.stateDefinitions.toMap(), builder.onTransitionListeners.toList()))
        machine.transition(ReviewsListingEvent.OnStart)
        assertEquals(ReviewsListingState.LoadingData, machine.state)
        machine.transition(ReviewsListingEvent.OnDataLoadingSuccess(page.first, page.second, page.first))
        val shown = machine.state as ReviewsListingState.DataLoadedSuccessfully
        assertEquals(listOf("Mona" to 100, "Ali" to 60), shown.reviews.map { it.nickname to it.value })
        // A page size of 20 holds both reviews, so the current page and the total page count are
        // both 1.
        assertEquals(1 to 1, shown.lastPageInfo.currentPage to shown.lastPageInfo.totalPages)
    }
}
