/*
 * Signs a customer in, puts a first and last name on their server record, and refreshes the
 * profile through UserRepository before opening the add-rating screen for SKU001. With four stars,
 * a title and a body entered, pressing submit must post a review whose nickname joins those names,
 * and the app must then leave the screen.
 */
package com.app.features.add_rating

import android.view.View
import androidx.core.os.bundleOf
import app.garvorio.UserRepository
import com.app.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain
import testing.signIn

/** A signed-in customer rates a product on the add-rating screen in Main; the review reaches the stand-in shop server. */
@RunWith(RobolectricTestRunner::class)
class AddRatingTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0266666666"

    @Test
    fun reviewIsSubmitted() {
        val activity = launchMain()
        signIn(server, phone)
        server.shop.customer(phone)!!.apply { firstname = "Mona"; lastname = "Adel"; email = "mona@shop.example" }
        // The names are set on the server first and then fetched, so the expected nickname "Mona
        // Adel" can only come from this refresh; first() blocks until the flow emits once.
        runBlocking { GlobalContext.get().get<UserRepository>().fetchUserProfile().first() }
        activity.navController.navigate(R.id.addRatingFragment,
            bundleOf("productSku" to "SKU001", "productName" to "Apples", "productImage" to null, "productPrice" to "10.00"))
        val fragment = awaitValue { activity.currentFragment as? AddRatingFragment }
        idleUntil { fragment.screenViewModel.stateMachine.state == SubmitReviewState.DataLoadedSuccessfully }

        val form = fragment.binding
        form.ratingBar.rating = 4f
        form.inputTitle.editText.setText("Crisp")
        form.inputBody.editText.setText("Sweet and crisp")
        form.bodyLengthButton.findViewById<View>(R.id.button).performClick()

        // Submitting runs asynchronously, so awaitValue polls the server until a review titled
        // "Crisp" appears.
        val review = awaitValue { server.shop.product("SKU001").reviews.firstOrNull { it["summary"] == "Crisp" } }
        // The rating reaches the server as the integer 4, although the bar was set with the float
        // 4f.
        assertEquals(listOf("Mona Adel", "Sweet and crisp", 4), listOf(review["nickname"], review["text"], review["rating"]))
        idleUntil { activity.currentFragment !is AddRatingFragment }
    }
}
