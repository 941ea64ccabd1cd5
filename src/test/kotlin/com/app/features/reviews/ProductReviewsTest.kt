package com.app.features.reviews

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.navigation.ActionHomeFragmentToProductDetailsFragment
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.app.features.productdetails.ProductDetailsFragment
import com.app.features.productdetails.views.ProductReviewEpoxyModel_
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.composeNodes
import testing.launchMain

/** The product details' reviews button opens the reviews list, which lists the product's reviews from the server. */
@RunWith(RobolectricTestRunner::class)
class ProductReviewsTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun reviewsButtonListsTheProductsReviews() {
        val activity = launchMain()
        activity.navController.navigate(ActionHomeFragmentToProductDetailsFragment("apples-1kg", false))
        val details = awaitValue { activity.currentFragment as? ProductDetailsFragment }
        fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        awaitValue { composeNodes(details.requireView()).firstOrNull { SemanticsActions.OnClick in it.config && "Reviews" in it.texts() } }
            .config[SemanticsActions.OnClick].action!!.invoke()

        val reviews = awaitValue { activity.currentFragment as? ReviewsListingFragment }
        val names = awaitValue {
            val adapter = reviews.binding.reviewListRv.adapter as? EpoxyControllerAdapter
            adapter?.copyOfModels?.filterIsInstance<ProductReviewEpoxyModel_>()?.map { it.review().nickname }?.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Mona", "Ali"), names)
    }
}
