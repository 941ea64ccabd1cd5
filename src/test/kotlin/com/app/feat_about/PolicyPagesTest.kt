package com.app.feat_about

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.databinding.ActivityMainBinding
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

/**
 * Job 33: the about screen's other cards open the privacy policy, the return policy and the terms, each page loaded
 * from the stand-in shop server's CMS under its own path, with its own title in the toolbar.
 */
@RunWith(RobolectricTestRunner::class)
class PolicyPagesTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun eachCardOpensItsPage() {
        val activity = launchMain()
        val pages = listOf(
            Triple(R.id.secondCard, "Privacy", R.string.secondary_options_menu_label_privacy_policy),
            Triple(R.id.thirdCard, "Returns", R.string.secondary_options_menu_label_return_policy),
            Triple(R.id.fourthCard, "Terms", R.string.secondary_options_menu_label_terms_conditions),
        )
        for ((card, title, toolbarTitle) in pages) {
            activity.navController.navigate(R.id.aboutFragment)
            awaitValue { activity.currentFragment as? AboutFragment }.requireView().findViewById<View>(card).performClick()
            idleUntil { activity.navController.currentDestination?.id == R.id.dynamicContentFragment }
            val page = awaitValue { activity.currentFragment?.takeIf { it.isResumed && it !is AboutFragment } }
            val adapter = page.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as DynamicContentAdapter
            idleUntil { adapter.currentList.isNotEmpty() }
            assertEquals(listOf(title), adapter.currentList.map { it.title })
            assertEquals(activity.getString(toolbarTitle), (activity.binding as ActivityMainBinding).searchAppBar.title.text.toString())
        }
    }
}
