package com.app.features.substitution

import androidx.navigation.fragment.NavHostFragment
import com.app.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Substitution
import testing.ShopRule
import testing.awaitValue
import testing.launchMain
import testing.placeOrder
import testing.signIn

/** A signed-in customer with a pending substitution gets its notice on home, its timer counting down; its button opens the substitution's screen. */
@RunWith(RobolectricTestRunner::class)
class SubstitutionNoticeTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0255555558"

    @Test
    fun homeOpensTheNotice() {
        signIn(server, phone)
        val order = placeOrder(server, phone)
        val missing = Substitution(905, order, "SUBSTITUTION").also { server.shop.substitutions += it; order.substitutions += it }
        val activity = launchMain()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        val sheet = awaitValue { host.childFragmentManager.fragments.filterIsInstance<SubstitutionNoticeBottomSheet>().firstOrNull()?.takeIf { it.view != null } }

        // The server gives 900 seconds; the timer shows them going down.
        val first = awaitValue { sheet.binding.titleText.text.toString().takeIf { it.startsWith("14:") || it.startsWith("15:") } }
        awaitValue { sheet.binding.titleText.text.toString().takeIf { it != first } }

        sheet.binding.button.performClick()
        val screen = awaitValue { activity.currentFragment as? ProductReplacementFragment }
        assertEquals(missing.id, screen.requireArguments().getInt("subId"))
    }
}
