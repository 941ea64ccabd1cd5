package com.app.features.account

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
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
import testing.launchMain
import testing.signIn

/** Job 25: Main's account tab shows a signed-in customer's name and the menu; the account-info row opens account settings. */
@RunWith(RobolectricTestRunner::class)
class AccountHubTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0255555555"

    @Test
    fun accountTabShowsTheCustomerAndOpensAMenuEntry() {
        signIn(server, phone)
        server.shop.customer(phone)!!.apply { firstname = "Mona"; email = "mona@shop.example" }
        val activity = launchMain()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_action_2d5
        val fragment = awaitValue { activity.currentFragment as? AccountFragment }

        fun node(match: (SemanticsNode) -> Boolean) = awaitValue { nodes(fragment.requireView()).firstOrNull(match) }
        fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
        // The profile, tier and voucher counts come from the server before the menu shows.
        node { text(it) == "Mona" }
        node { SemanticsActions.OnClick in it.config && text(it) == "Account info" }.config[SemanticsActions.OnClick].action!!.invoke()
        awaitValue { activity.navController.currentDestination?.takeIf { it.id == R.id.dest_38 } }
    }

    private fun nodes(view: View): List<SemanticsNode> {
        val root = (view as ViewGroup).getChildAt(0) as? RootForTest ?: return emptyList()
        fun collect(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::collect)
        return collect(root.semanticsOwner.unmergedRootSemanticsNode)
    }
}
