/*
 * Opens About from Main's account tab and checks the four card titles, read from each
 * CardTextImageView. Then, for three of the cards in turn, it clicks the card, waits for the
 * dynamic-content destination and for a resumed fragment other than AboutFragment, and checks the
 * adapter's single item title and the main activity's toolbar title. Each pass ends by popping the
 * back stack to return to the about screen. The next pass waits until that screen is resumed
 * before it clicks, so the loop depends on this order.
 */
package com.app.feat_about

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.databinding.ActivityMainBinding
import com.app.ui.CardTextImageView
import content.DynamicContentAdapter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain
import testing.tapAccountRow

/**
 * The about screen (the account tab's About row) names its four cards; the other three open the privacy policy,
 * the return policy and the terms, each page loaded from the stand-in shop server's CMS under its own path, with its own
 * title in the toolbar.
 */
@RunWith(RobolectricTestRunner::class)
class PolicyPagesTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun eachCardOpensItsPage() {
        val activity = launchMain()
        tapAccountRow(activity, "About")
        // Polls because the About row's navigation completes asynchronously.
        val about = awaitValue { activity.currentFragment as? AboutFragment }
        assertEquals(
            listOf("About us", "Privacy policy", "Return policy", "Terms and conditions"),
            listOf(R.id.firstCard, R.id.secondCard, R.id.thirdCard, R.id.fourthCard).map { about.requireView().findViewById<CardTextImageView>(it).titleTextView.text.toString() }
        )
        // Each entry holds the card to click, the page title the CMS returns for it, and the
        // string resource the toolbar should show.
        val pages = listOf(
            Triple(R.id.secondCard, "Privacy", R.string.secondary_options_menu_label_privacy_policy),
            Triple(R.id.thirdCard, "Returns", R.string.secondary_options_menu_label_return_policy),
            Triple(R.id.fourthCard, "Terms", R.string.secondary_options_menu_label_terms_conditions),
        )
        for ((card, title, toolbarTitle) in pages) {
            // On the second and third passes the about screen is coming back from the back stack,
            // so the test waits until it is resumed before clicking.
            awaitValue { (activity.currentFragment as? AboutFragment)?.takeIf { it.isResumed } }.requireView().findViewById<View>(card).performClick()
            idleUntil { activity.navController.currentDestination?.id == R.id.dynamicContentFragment }
            // Excluding AboutFragment keeps this wait from returning the about screen while the
            // transition is still settling.
            val page = awaitValue { activity.currentFragment?.takeIf { it.isResumed && it !is AboutFragment } }
            val adapter = page.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as DynamicContentAdapter
            idleUntil { adapter.currentList.isNotEmpty() }
            // Exactly one item is expected, carrying the page's title; for example, the second
            // card gives "Privacy".
            assertEquals(listOf(title), adapter.currentList.map { it.title })
            // The activity's binding is cast to ActivityMainBinding to reach the search app bar's
            // title.
            assertEquals(activity.getString(toolbarTitle), (activity.binding as ActivityMainBinding).searchAppBar.title.text.toString())
            // Returns to the about screen for the next card.
            activity.navController.popBackStack()
        }
    }
}
