/*
 * Navigates Main to the details of "apples-1kg", opens its reviews by invoking the Compose click
 * action of the node labelled "Reviews", and reads reviewer nicknames from the list's Epoxy
 * models. The second pass goes back and stops the server, then reopens the list to get its
 * no-connection row. It then starts a new server on the same port with the same shop data before
 * tapping refresh. That server is stopped in finally, so a failed assertion does not leave it
 * running.
 */
package com.app.features.reviews

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.navigation.ActionHomeFragmentToProductDetailsFragment
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.app.core.databinding.NoConnectionViewLayoutBinding
import com.app.core.epoxy.NoInternetConnection_
import com.app.features.productdetails.ProductDetailsFragment
import com.app.features.productdetails.views.ProductReviewEpoxyModel_
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ShopServer
import testing.ShopRule
import testing.awaitValue
import testing.composeNodes
import testing.holderOf
import testing.launchMain
import java.net.URI

/** The product details' reviews button opens the reviews list, which lists the product's reviews from the server; opened again with the server out of reach, its refresh lists them once the server is back. */
@RunWith(RobolectricTestRunner::class)
class ProductReviewsTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun reviewsButtonListsTheProductsReviews() {
        val activity = launchMain()
        activity.navController.navigate(ActionHomeFragmentToProductDetailsFragment("apples-1kg", false))
        // Collects the node's own text and every descendant's, so a button whose label sits in a
        // child node still matches "Reviews".
        fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        fun openReviews(): ReviewsListingFragment {
            // Waits until the details fragment is current and has a view, since composeNodes reads
            // from that view.
            val details = awaitValue { (activity.currentFragment as? ProductDetailsFragment)?.takeIf { it.view != null } }
            awaitValue { composeNodes(details.requireView()).firstOrNull { SemanticsActions.OnClick in it.config && "Reviews" in it.texts() } }
                .config[SemanticsActions.OnClick].action!!.invoke()
            return awaitValue { activity.currentFragment as? ReviewsListingFragment }
        }
        // Stays null while the adapter is missing or holds no review models, so awaitValue keeps
        // polling. The result is the nicknames in list order.
        fun names(reviews: ReviewsListingFragment) = awaitValue {
            val adapter = reviews.binding.reviewListRv.adapter as? EpoxyControllerAdapter
            adapter?.copyOfModels?.filterIsInstance<ProductReviewEpoxyModel_>()?.map { it.review().nickname }?.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Mona", "Ali"), names(openReviews()))

        // Goes back to the details screen, so openReviews can find it and tap Reviews again.
        activity.navController.navigateUp()
        shop.server.stop()
        val reviews = openReviews()
        // The refresh button is taken while the server is down, from the row the failed load
        // shows.
        val refresh = NoConnectionViewLayoutBinding.bind(holderOf(reviews.binding.reviewListRv, NoInternetConnection_::class.java)).button
        // Reusing the old port keeps the app's server url valid, and reusing the shop data returns
        // the same two reviews.
        val again = ShopServer.start(URI(shop.server.url).port, shop.server.shop)
        try {
            refresh.performClick()
            assertEquals(listOf("Mona", "Ali"), names(reviews))
        } finally {
            again.stop()
        }
    }
}
