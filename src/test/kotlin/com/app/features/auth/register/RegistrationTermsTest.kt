/*
 * Finds the terms span in the registration form's label by the text it covers, and clicks it. The
 * test then waits for the content page to resume and its adapter to fill from the shop server.
 * Finally it checks the page title and the app bar text.
 */
package com.app.features.auth.register

import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.core.enums.RegistrationMode
import com.app.databinding.ActivityMainBinding
import com.app.features.auth.databinding.FragmentRegisterBinding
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

/** The registration form's terms link opens the terms page, loaded from the stand-in shop server's CMS, under its title. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTermsTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun termsLinkOpensTheTermsPage() {
        val activity = launchMain()
        activity.navController.navigate(R.id.registerFragment, bundleOf("phoneNumber" to "01012345678", "mode" to RegistrationMode.NORMAL_REGISTRATION))
        val screen = awaitValue { activity.currentFragment as? RegistrationFragment }
        // thirdText may carry more than one clickable span, so the terms span is picked by the
        // text it covers.
        val label = FragmentRegisterBinding.bind(screen.requireView()).thirdText
        val text = label.text as Spanned
        val terms = activity.getString(R.string.terms_and_conditions_tc)
        // single throws unless exactly one span covers the terms string, e.g. if two links both
        // covered it.
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == terms }.onClick(label)

        idleUntil { activity.navController.currentDestination?.id == R.id.dynamicContentFragment }
        // During the transition currentFragment can still be the form, so only a resumed fragment
        // that is not RegistrationFragment is accepted.
        val page = awaitValue { activity.currentFragment?.takeIf { it.isResumed && it !is RegistrationFragment } }
        val adapter = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)?.adapter as DynamicContentAdapter
        // The adapter exists before its content arrives, so the list is polled until it is
        // non-empty.
        idleUntil { adapter.currentList.isNotEmpty() }
        assertEquals(listOf("Terms"), adapter.currentList.map { it.title })
        assertEquals(activity.getString(R.string.secondary_options_menu_label_terms_conditions), (activity.binding as ActivityMainBinding).searchAppBar.title.text.toString())
    }
}
