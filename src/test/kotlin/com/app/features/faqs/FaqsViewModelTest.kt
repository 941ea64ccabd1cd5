/*
 * Builds the FAQs view model directly on an Apollo client pointed at a server started for the
 * test, without the app's dependency injection. It then waits for the live data to report success.
 * The plain Application config keeps the app's own Application class out of the test. Each test
 * instance starts its own server and stops it in the @After method.
 */
package com.app.features.faqs

import android.app.Application
import com.apollographql.apollo3.ApolloClient
import config.AppConfiguration2
import network.ApiGateway
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.FaqRepository
import server.ShopServer
import testing.awaitValue

/** The FAQs: the screen's view model loads the categories and questions from the stand-in shop server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaqsViewModelTest {
    private val server = ShopServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun startLoadsTheQuestionsWithTheirCategory() {
        val client = ApolloClient.Builder().serverUrl(server.url).build()
        val viewModel = FaqsViewModel(AppConfiguration2(), FaqRepository(ApiGateway(client)))
        val content = awaitValue { viewModel.eventLiveData.value as? FAQsState.LoadingDataSuccess }.data
        assertEquals(listOf("Orders", "Payment"), content.categories.map { it.name })
        // These are pairs of question id and categoryId: question 1 belongs to category 1, and
        // question 2 to category 2.
        assertEquals(listOf(1 to 1, 2 to 2), viewModel.faqs.map { it.id to it.categoryId })
    }
}
