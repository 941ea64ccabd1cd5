/*
 * Checks the help hub's two cards, found by view id. It reads their titles, then confirms each
 * card opens its own screen. popBackStack returns to the hub before the second card is clicked.
 * The test has no ShopRule and stops Koin itself after each test.
 */
package com.app.features.help

import android.view.View
import com.app.R
import com.app.ui.CardTextImageView
import com.app.features.contact.ContactUsFragment
import com.app.features.faqs.FAQsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.awaitValue
import testing.launchMain
import testing.tapAccountRow

/** The account tab's Help row opens the help hub, whose cards read FAQs and contact us; the FAQs card opens the FAQs, the contact card contact us. */
@RunWith(RobolectricTestRunner::class)
class HelpHubTest {
    /**
     * Clears the global Koin context after each test, so the next launch can start it again.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun cardsOpenFaqsAndContactUs() {
        val activity = launchMain()
        tapAccountRow(activity, "Help")
        val help = awaitValue { activity.currentFragment as? HelpFragment }
        // Titles are read from each CardTextImageView's titleTextView, in the order faqs then
        // contactUs.
        val cards = listOf(R.id.faqs, R.id.contactUs).map { help.requireView().findViewById<CardTextImageView>(it).titleTextView.text.toString() }
        assertEquals(listOf("FAQs", "Contact us"), cards)
        help.requireView().findViewById<View>(R.id.faqs).performClick()
        awaitValue { activity.currentFragment as? FAQsFragment }
        activity.navController.popBackStack()
        // The hub fragment is looked up again after popping, rather than reusing the earlier
        // reference, before the contact card is clicked.
        awaitValue { activity.currentFragment as? HelpFragment }.requireView().findViewById<View>(R.id.contactUs).performClick()
        awaitValue { activity.currentFragment as? ContactUsFragment }
    }
}
