/*
 * Resolves the add-rating view model straight from the global Koin container with SKU001 as its
 * parameter, waits for its metadata load to end, and checks the rating items it built from the
 * server's choices.
 */
package com.app.features.add_rating

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.idleUntil

/** The add-rating form: its view model from TheApp's Koin graph loads the server's rating choices. */
@RunWith(RobolectricTestRunner::class)
class AddRatingMetadataTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun ratingChoicesAreLoaded() {
        val viewModel = GlobalContext.get().get<AddRatingViewModel> { parametersOf("SKU001") }
        // The wait ends on any state but LoadingMetaData, so a failed load also stops it and the
        // next assertion tells the two apart.
        idleUntil { viewModel.stateMachine.state != SubmitReviewState.LoadingMetaData }
        assertEquals(SubmitReviewState.DataLoadedSuccessfully, viewModel.stateMachine.state)
        assertEquals(listOf("Price", "Quality", "Value"), viewModel.reviewItems.map { it.name })
        val rating = viewModel.reviewItems[1]
        assertEquals(listOf("1", "2", "3", "4", "5"), rating.values.map { it.first })
        // Each value pair holds its label first and its id second, so the fifth pair of Quality
        // must carry the id findRatingInput gives for five stars.
        assertEquals(rating.values[4].second, viewModel.findRatingInput(5, ratings.RatingKey.KEY_PRODUCT_QUALITY)!!.value_id)
    }
}
