package com.app.features.account

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.app.R
import com.app.features.main.MainActivity
import com.app.features.splash.SplashActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.awaitValue
import testing.composeNodes
import testing.openAccountTab

/** Main's account tab shows a signed-in customer's name and the menu; the account-info row opens account settings; the language row switches to Arabic and restarts through Splash. */
@RunWith(RobolectricTestRunner::class)
class AccountHubTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0255555555"

    @Test
    fun accountTabShowsTheCustomerAndOpensAMenuEntry() {
        val fragment = openAccountTab(server, phone)
        val activity = fragment.requireActivity() as MainActivity

        fun node(match: (SemanticsNode) -> Boolean) = awaitValue { composeNodes(fragment.requireView()).firstOrNull(match) }
        fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
        // The profile, tier and voucher counts come from the server before the menu shows.
        node { text(it) == "Mona" }
        node { SemanticsActions.OnClick in it.config && text(it) == "Account info" }.config[SemanticsActions.OnClick].action!!.invoke()
        awaitValue { activity.navController.currentDestination?.takeIf { it.id == R.id.dest_38 } }

        activity.navController.popBackStack()
        node { SemanticsActions.OnClick in it.config && text(it) == "العربية" }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("ar", Locale.getDefault().language)
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
