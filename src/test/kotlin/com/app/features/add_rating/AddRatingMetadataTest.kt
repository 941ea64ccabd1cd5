package com.app.features.add_rating

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import server.ShopServer
import testing.idleUntil

/** Job 9's add-rating form: its view model from TheApp's Koin graph loads the server's rating choices. */
@RunWith(RobolectricTestRunner::class)
class AddRatingMetadataTest {
    private val server = ShopServer.start().also { System.setProperty("shop.server.url", it.url) }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    @Test
    fun ratingChoicesAreLoaded() {
        val viewModel = GlobalContext.get().get<AddRatingViewModel> { parametersOf("SKU001") }
        idleUntil { viewModel.stateMachine.state != SubmitReviewState.LoadingMetaData }
        assertEquals(SubmitReviewState.DataLoadedSuccessfully, viewModel.stateMachine.state)
        val rating = viewModel.reviewItems.single()
        assertEquals("Rating" to listOf("1", "2", "3", "4", "5"), rating.name to rating.values.map { it.first })
        val ref = object : app.addrating.glue.ReviewItemRef { override val ratingName = "Rating" }
        assertEquals(rating.values[4].second, viewModel.findRatingInput(5, ref)!!.value_id)
    }
}
