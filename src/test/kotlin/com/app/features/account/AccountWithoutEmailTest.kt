/*
 * Signs a phone in on the server without giving it any profile, then launches Main and switches
 * the bottom navigation to the account item. It waits until the account fragment's Compose tree
 * has a node whose text includes Account info. The test passes as soon as that node appears.
 */
package com.app.features.account

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.app.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.composeNodes
import testing.launchMain
import testing.signIn

/** A customer signed in by OTP with no name or e-mail on the server still gets the account tab's menu. */
@RunWith(RobolectricTestRunner::class)
class AccountWithoutEmailTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun accountTabLoadsForACustomerWithoutNameOrEmail() {
        signIn(server, "0244444444")
        val activity = launchMain()
        // Setting selectedItemId drives the same navigation as tapping the bottom item.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_action_2d5
        val fragment = awaitValue { activity.currentFragment as? AccountFragment }
        // Matches any one of the node's text entries, so a node holding several strings still
        // counts.
        awaitValue { composeNodes(fragment.requireView()).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Account info" } } }
    }
}
