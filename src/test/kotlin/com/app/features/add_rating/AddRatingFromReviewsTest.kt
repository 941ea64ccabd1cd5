/*
 * Launches Main, signs a phone in, and navigates straight to the product details for apples-1kg.
 * It then clicks the Compose Reviews node, and in the reviews listing it checks and clicks the
 * add-review button. On the add-rating fragment it waits for the state machine to report
 * DataLoadedSuccessfully before filling in the title and body. It then clicks the submit button
 * and waits for the rating error view to show the no-stars message.
 */
package com.app.features.add_rating

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import app.addrating.glue.ratingError
import app.navigation.ActionHomeFragmentToProductDetailsFragment
import com.app.R
import com.app.features.productdetails.ProductDetailsFragment
import com.app.features.reviews.ReviewsListingFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.clickableNode
import testing.idleUntil
import testing.launchMain
import testing.signIn

/** The reviews list's add-review button opens the add-rating screen for that product; sent without stars, it says why. */
@RunWith(RobolectricTestRunner::class)
class AddRatingFromReviewsTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun addReviewOpensTheRatingForm() {
        val activity = launchMain()
        signIn(shop.server, "0266666699")
        activity.navController.navigate(ActionHomeFragmentToProductDetailsFragment("apples-1kg", false))
        val details = awaitValue { activity.currentFragment as? ProductDetailsFragment }
        awaitValue { clickableNode(details.requireView(), "Reviews") }.config[SemanticsActions.OnClick].action!!.invoke()
        val reviews = awaitValue { activity.currentFragment as? ReviewsListingFragment }
        assertEquals(activity.getString(R.string.add_review), reviews.binding.addReview.text.toString())
        reviews.binding.addReview.performClick()

        val rating = awaitValue { activity.currentFragment as? AddRatingFragment }
        // The form is filled only once loading is done, so the submit runs against the loaded
        // screen.
        idleUntil { rating.screenViewModel.stateMachine.state == SubmitReviewState.DataLoadedSuccessfully }
        val form = rating.binding
        form.inputTitle.editText.setText("Crisp")
        form.inputBody.editText.setText("Sweet and crisp")
        // The submit is the inner button view of bodyLengthButton; no star rating has been set,
        // which is the case under test.
        form.bodyLengthButton.findViewById<View>(R.id.button).performClick()
        // ratingError is an extension imported from the glue package that reaches the error view
        // through the binding.
        idleUntil { form.ratingError.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.add_rating_no_stars), form.ratingError.text.toString())
    }
}
