package app.di

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.actions.BaseBindingFragment
import app.analytics.AnalyticsTracker
import com.app.R
import org.koin.core.scope.Scope

/**
 * A screen's analytics, as the checkout screen builds it: events logged with the screen's name while the screen's
 * Koin [scope] is open, and the payment gateway page opened for a payment URL.
 */
class Analytics(private val tracker: AnalyticsTracker, private val screen: String, val scope: Scope) {

    fun logEvent(name: String) {
        tracker.analytics.logEvent(name, bundleOf("screen" to screen))
    }

    /** Opens the web payment page for [paymentUrl]. */
    fun openPaymentGateway(fragment: Fragment, paymentUrl: String) {
        logEvent("open_payment_gateway")
        fragment.findNavController().navigate(R.id.paymentGatewayFragment, bundleOf("paymentUrl" to paymentUrl))
    }
}

/** The tracker a screen's [Analytics] logs with. */
val BaseBindingFragment<*>.analyticsProvider: AnalyticsTracker get() = analyticsTracker
