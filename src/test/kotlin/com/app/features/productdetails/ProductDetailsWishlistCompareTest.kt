/*
 * Opens Main, signs in, loads the user profile and opens one product's details. It taps the heart
 * and waits for the SKU to reach the customer's wishlist on the server. It then taps Compare, goes
 * back to HomeFragment and checks that Main's compare bar is visible with a count of one. The
 * heart and compare steps are run in order on the same details screen.
 */
package com.app.features.productdetails

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import app.garvorio.UserRepository
import app.navigation.ActionHomeFragmentToProductDetailsFragment
import com.app.R
import com.app.databinding.ActivityMainBinding
import com.app.features.home.HomeFragment
import contract.ProductDetailsState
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
import testing.clickableNode
import testing.idleUntil
import testing.launchMain
import testing.signIn

/** On a product's details the heart puts it in the customer's wishlist on the server; compare puts it in the compare list, which Main's compare bar counts back on home. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsWishlistCompareTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0266666677"

    @Test
    fun heartAndCompareFromDetails() {
        val activity = launchMain()
        signIn(server, phone)
        // Blocks until the profile's first emission arrives, before the details screen is opened.
        runBlocking { GlobalContext.get().get<UserRepository>().fetchUserProfile().first() }
        activity.navController.navigate(ActionHomeFragmentToProductDetailsFragment("tomatoes-1kg", false))
        val fragment = awaitValue { activity.currentFragment as? ProductDetailsFragment }
        // The heart is tapped only once the product details have loaded.
        awaitValue { (fragment.viewModel.currentState.value as ProductDetailsState).details }

        awaitValue { clickableNode(fragment.requireView(), activity.getString(R.string.wishlist)) }.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { "SKU005" in server.shop.customer(phone)!!.wishlist }

        // Compare is not awaited on the server; the test goes straight back and checks only the
        // bar in Main.
        awaitValue { clickableNode(fragment.requireView(), "Compare") }.config[SemanticsActions.OnClick].action!!.invoke()
        activity.onBackPressedDispatcher.onBackPressed()
        awaitValue { activity.currentFragment as? HomeFragment }
        val bar = (activity.binding as ActivityMainBinding).compareSticky
        // The text must equal the view_compare_list string formatted with "1", so exactly one
        // product is in the compare list.
        awaitValue { bar.compareText.text.toString().takeIf { it == activity.getString(R.string.view_compare_list, "1") } }
        assertEquals(View.VISIBLE, bar.root.visibility)
    }
}
