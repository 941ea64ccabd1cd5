/*
 * Runs the app end to end under Robolectric. The shop rule's server first gets a signed-in
 * customer and six orders marked complete, then Main launches and the test waits for navigation to
 * reach the tier-upgraded sheet. It finds that sheet in the nav host's child fragment manager,
 * searches its Compose semantics tree for the Gold tier name and for a clickable node reading
 * done, invokes that node's click action, and idles until the destination changes. Every step
 * polls instead of asserting at once, because loading and navigation finish asynchronously.
 */
package com.app.core.fragment

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.app.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.composeNodes
import testing.idleUntil
import testing.launchMain
import testing.placeOrder
import testing.signIn

/** A customer whose completed orders reach the next tier sees the tier-upgraded sheet on home; its button closes it. */
@RunWith(RobolectricTestRunner::class)
class TierUpgradedTest {
    /**
     * The rule owns the server for each test, and the fields below read from it when the test
     * class is built.
     */
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0277777777"

    @Test
    fun homeShowsTheNewTier() {
        signIn(server, phone)
        // Six completed orders earn over 500 points, where Gold starts.
        repeat(6) { server.shop.setStatus(placeOrder(server, phone).number, "complete") }
        val activity = launchMain(pending = emptySet())
        awaitValue { activity.navController.currentDestination?.takeIf { it.id == R.id.tierUpgradedBottomSheet } }
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        // The sheet lives in the nav host's child fragment manager, not the activity's, so it is
        // looked up there.
        val sheet = awaitValue { host.childFragmentManager.fragments.filterIsInstance<TierUpgradedBottomSheet>().firstOrNull() }

        // A local extension that collects a node's Text entries and, recursively, those of all its
        // children, so a label nested under a parent node still matches.
        fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        awaitValue { composeNodes(sheet.requireView()).firstOrNull { activity.getString(R.string.tier_gold) in it.texts() } }
        // Requiring OnClick in the config picks the button node itself rather than a plain text
        // node with the same words.
        awaitValue { composeNodes(sheet.requireView()).firstOrNull { SemanticsActions.OnClick in it.config && activity.getString(R.string.done) in it.texts() } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The test passes once navigation has left the sheet's destination, meaning the button
        // dismissed it.
        idleUntil { activity.navController.currentDestination?.id != R.id.tierUpgradedBottomSheet }
    }
}
