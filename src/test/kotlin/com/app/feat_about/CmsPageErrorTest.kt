package com.app.feat_about

import android.view.View
import com.app.R
import com.app.core.databinding.DefaultErrorViewLayoutBinding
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

/** In Arabic the terms card asks the shop for a page it lacks (terms-ar); the page shows the server's message, not the raw exception. */
@RunWith(RobolectricTestRunner::class)
class CmsPageErrorTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun missingPageShowsTheServersMessage() {
        // The language row switches the app to Arabic and restarts it.
        tapAccountRow(launchMain(), "العربية")
        val activity = launchMain()
        tapAccountRow(activity, "About")
        awaitValue { (activity.currentFragment as? AboutFragment)?.takeIf { it.isResumed } }.requireView().findViewById<View>(R.id.fourthCard).performClick()
        val page = awaitValue { activity.currentFragment?.takeIf { it.isResumed && it !is AboutFragment } }
        val error = DefaultErrorViewLayoutBinding.bind(page.requireView().findViewById(R.id.defaultError))
        idleUntil { error.errorText.text.isNotEmpty() }
        assertEquals("The CMS page with the \"terms-ar\" ID doesn't exist", error.errorText.text.toString())
    }
}
