/*
 * Opens the STC activity with a saved-token request twice and checks the Continue button on the
 * repeat screen. The first opening gets no approval, so Continue stays disabled.
 * FortSdk.approveNextPayment is then called, and a second opening's lookup is approved, which
 * enables Continue. Each opening builds a new activity, so its lookup is the next one after any
 * approval.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.stc_token

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.lannotix.fortpaymentsdk.FortSdk
import com.lannotix.fortpaymentsdk.R
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import testing.idleUntil
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Checkout's STC Pay with a saved token: the repeat screen opens and enables Continue only once the stand-in gateway approves the customer lookup. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepeatStcFragmentTest {

    /**
     * Builds the activity, finds the repeat screen in its nav host and gives background work time
     * to report back before returning the screen's view.
     */
    private fun openRepeatScreen(): View {
        val request = FortRequest().apply {
            // The masked phone number sent here is what the screen is later expected to show.
            requestMap = hashMapOf<String, Any>("token_name" to "saved-token", "amount" to 1500, "currency" to "SAR", "masked_phone_number" to "05*****12")
        }
        // The activity class is named by string and loaded with Class.forName below.
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), "com.lannotix.fortpaymentsdk.presentation.stc.StcActivity")
            .putExtra("environment", "TEST").putExtra("merchantReq", request)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get() as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content) as NavHostFragment
        // single() also checks that the nav host holds exactly one fragment, the repeat screen.
        val screen = host.childFragmentManager.fragments.single() as RepeatStcFragment
        // A fixed wait rather than a condition: 100 passes of an idle plus 20 ms come to about two
        // seconds of wall time, after which the first check reads whatever state the screen
        // reached.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return screen.requireView()
    }

    @Test
    fun savedTokenLookupMustBeApprovedBeforeContinue() {
        // Without approval, Continue is still disabled after that wait.
        assertFalse(openRepeatScreen().findViewById<View>(R.id.btnContinue).isEnabled)

        FortSdk.approveNextPayment()
        // A fresh screen, so the approval applies to this screen's lookup.
        val approved = openRepeatScreen()
        // Polls for up to thirty seconds until Continue is enabled.
        idleUntil { approved.findViewById<View>(R.id.btnContinue).isEnabled }
        assertEquals("05*****12", approved.findViewById<android.widget.TextView>(R.id.tvMobileNumber).text.toString())
    }
}
