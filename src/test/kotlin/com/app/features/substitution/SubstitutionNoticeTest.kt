package com.app.features.substitution

import android.os.Looper
import androidx.core.widget.doBeforeTextChanged
import androidx.navigation.fragment.NavHostFragment
import com.app.R
import com.app.app_home.databinding.HomeSubstitutionNoticeLayoutBinding
import com.app.features.home.HomeFragment
import com.app.features.home.views.HomeSubstitutionNoticeEpoxyModel_
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Substitution
import testing.ShopRule
import testing.awaitValue
import testing.holderOf
import testing.launchMain
import testing.placeOrder
import testing.signIn
import java.util.concurrent.CopyOnWriteArraySet

/** A signed-in customer with a pending substitution gets its notice on home, its timer and home's notice row counting down, the row on the main thread; its button opens the substitution's screen. */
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
        // Home's notice row under the sheet counts down too, each tick written on the main thread.
        val home = host.childFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        val row = HomeSubstitutionNoticeLayoutBinding.bind(holderOf(home.binding.recyclerView, HomeSubstitutionNoticeEpoxyModel_::class.java))
        val writers = CopyOnWriteArraySet<Thread>()
        row.messageText.doBeforeTextChanged { _, _, _, _ -> writers += Thread.currentThread() }
        assertEquals(setOf(Looper.getMainLooper().thread), awaitValue { writers.toSet().takeIf { it.isNotEmpty() } })
        assertTrue(row.messageText.text.startsWith("14:"))

        sheet.binding.button.performClick()
        val screen = awaitValue { activity.currentFragment as? ProductReplacementFragment }
        assertEquals(missing.id, screen.requireArguments().getInt("subId"))
    }
}
