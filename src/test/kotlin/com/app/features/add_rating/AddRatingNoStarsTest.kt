/*
 * Opens the add-rating screen inside Main for a signed-in customer, sets and then clears the star
 * rating, fills title and body, and presses submit. It then checks that the rating error appeared,
 * the view model stayed loaded, the server holds no such review, and the screen stayed open.
 */
package com.app.features.add_rating

import android.view.View
import app.addrating.glue.ratingError
import androidx.core.os.bundleOf
import com.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain
import testing.signIn

/** A harmless mistake on the add-rating screen: a review sent without choosing a star shows the rating error and reaches no server. */
@RunWith(RobolectricTestRunner::class)
class AddRatingNoStarsTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0266666666"

    @Test
    fun aReviewWithoutStarsIsNotSent() {
        val activity = launchMain()
        signIn(server, phone)
        activity.navController.navigate(R.id.addRatingFragment,
            bundleOf("productSku" to "SKU001", "productName" to "Apples", "productImage" to null, "productPrice" to "10.00"))
        val fragment = awaitValue { activity.currentFragment as? AddRatingFragment }
        // The form is touched only once metadata has loaded, so the submit meets a ready form
        // rather than one still loading.
        idleUntil { fragment.screenViewModel.stateMachine.state == SubmitReviewState.DataLoadedSuccessfully }

        val form = fragment.binding
        // A star chosen hides the rating error; taking it back leaves no star chosen.
        form.ratingBar.rating = 3f
        form.ratingBar.rating = 0f
        // Checked before submitting, so the later wait for VISIBLE shows that the click itself
        // raised the error.
        assertEquals(View.GONE, form.ratingError.visibility)
        form.inputTitle.editText.setText("Crisp")
        form.inputBody.editText.setText("Sweet and crisp")
        // bodyLengthButton wraps the clickable view, so the click goes to its inner R.id.button.
        form.bodyLengthButton.findViewById<View>(R.id.button).performClick()

        idleUntil { form.ratingError.visibility == View.VISIBLE }
        assertEquals(SubmitReviewState.DataLoadedSuccessfully, fragment.screenViewModel.stateMachine.state)
        // Matching on the summary "Crisp" sets this review apart from any the product already had.
        assertTrue(server.shop.product("SKU001").reviews.none { it["summary"] == "Crisp" })
        assertTrue(activity.currentFragment is AddRatingFragment)
    }
}
