/*
 * Runs the home state machine with no UI: pages of the home feed are fetched from a local shop
 * server over GraphQL, mapped into AppHomeResults and fed to the machine as load events. The test
 * steps through start, first page, load-more with a second page, and load-more with a failure,
 * checking the state after each step.
 */
package com.app.features.home

import android.app.Application
import app.api.mapping.ResponseMapper
import app.error.ErrorInfo
import app.features.state.StateConfigurator
import app.graphql.GetHomeContentQuery
import app.home2.HomeResults
import app.pricing.FirstOrderIncentive
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.app.ui.models.AppHomeItem
import com.app.ui.models.AppHomeResults
import com.tinder.StateMachine as Tinder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import persistent.NoPreviouslyBought
import server.ShopServer
import statemachine.MachineBuilder
import statemachine.StateMachine

/**
 * The home feed: the stand-in shop server's home items a page at a time, through getHomeContent, the app's
 * mapping (ResponseMapper, AppHomeResults.map) and the home machine as HomeViewModel builds it (StateConfigurator 29).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeFeedTest {
    /**
     * Each test instance starts its own server, and the Apollo client below is bound to that
     * server's url; stop() shuts it after every test.
     */
    private val server = ShopServer.start()
    private val client = ApolloClient.Builder().serverUrl(server.url).build()

    @After
    fun stop() = server.stop()

    /** Page [number] of the home items, one item a page. */
    private fun page(number: Int): AppHomeResults {
        // runBlocking makes the query synchronous, so each page is in hand before the event that
        // carries it is sent.
        val response = runBlocking { client.query(GetHomeContentQuery(Optional.Present(number), Optional.Present(1))).execute() }
        return AppHomeResults.map(ResponseMapper.DETAIL_MAPPER.apply(response) as HomeResults, emptyList(), emptyList(), NoPreviouslyBought, 0, 0, "")
    }

    @Test
    fun feedPagesInBySortOrderAndAFailedPageKeepsIt() {
        val builder = MachineBuilder()
        StateConfigurator(29).invoke(builder)
        // The builder's parts are copied into a Tinder graph; the !! fails if the configurator set
        // no initial state.
        val machine = StateMachine(Tinder.Graph(builder.initialState!!, builder.stateDefinitions.toMap(), builder.onTransitionListeners.toList()))
        machine.transition(HomeBaseEvent.OnStart)
        assertEquals(HomeBaseState.LoadingData, machine.state)
        machine.transition(HomeBaseEvent.OnLoadingSuccess(page(1), null, "Nasr City", null, null, null, null, null, null, FirstOrderIncentive(50, true)))
        val first = machine.state as HomeBaseState.LoadingDataSuccess
        assertEquals(listOf("Fresh week", "Pantry deal"), (first.content.homeItems.single() as AppHomeItem.HomeBanner).banners.map { it.title })
        assertEquals(1 to 5, first.content.pageInfo.currentPage to first.content.pageInfo.totalPages)

        machine.transition(HomeBaseEvent.OnLoadMore)
        machine.transition(HomeBaseEvent.OnAnotherPageLoaded(page(2)))
        val paged = machine.state as HomeBaseState.LoadingDataSuccess
        // The second page's carousel takes its place after the banners by sort order; its page info replaces the first's.
        assertEquals(listOf("Banners", "Deals"), paged.content.homeItems.map { it.name })
        assertTrue((paged.content.homeItems[1] as AppHomeItem.HomeCarousel).carousel.products.any { it.name == "Bananas 1kg" })
        assertEquals(2, paged.content.pageInfo.currentPage)
        // The location comes only from the first success event; OnAnotherPageLoaded carries none,
        // so the machine must keep it across pages.
        assertEquals("Nasr City", paged.location)

        machine.transition(HomeBaseEvent.OnLoadMore)
        // transition returns the Tinder transition, and the cast fails the test if a failure while
        // loading more is not a valid transition.
        val failed = machine.transition(HomeBaseEvent.OnLoadingFailed(ErrorInfo("offline"))) as Tinder.Transition.Valid
        // A failed extra page leaves the state equal to the page-2 state, its content and page
        // info included.
        assertEquals(paged, machine.state)
        assertEquals("offline", (failed.sideEffect as HomeBaseSideEffect.ShowError).error.message)
    }
}
