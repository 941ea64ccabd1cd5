package com.app.features.help

import android.view.View
import com.app.R
import com.app.features.contact.ContactUsFragment
import com.app.features.faqs.FAQsFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.awaitValue
import testing.launchMain

/** Job 32: the help hub in Main; its FAQs card opens the FAQs, its contact card contact us. */
@RunWith(RobolectricTestRunner::class)
class HelpHubTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun cardsOpenFaqsAndContactUs() {
        val activity = launchMain()
        activity.navController.navigate(R.id.helpFragment)
        val help = awaitValue { activity.currentFragment as? HelpFragment }
        help.requireView().findViewById<View>(R.id.faqs).performClick()
        awaitValue { activity.currentFragment as? FAQsFragment }
        activity.navController.popBackStack()
        awaitValue { activity.currentFragment as? HelpFragment }.requireView().findViewById<View>(R.id.contactUs).performClick()
        awaitValue { activity.currentFragment as? ContactUsFragment }
    }
}
