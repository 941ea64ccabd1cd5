/*
 * Chooses the card payment method on an opened checkout, presses checkout, and waits for the
 * payment gateway fragment to resume and for its web view to record a loaded URL. That URL's
 * payment_token query parameter must equal the server cart's id, and the server's order list must
 * still be empty afterwards.
 */
package com.app.features.checkout

import android.net.Uri
import android.view.View
import com.app.R
import com.app.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.awaitValue
import testing.choosePaymentMethod
import testing.openCheckout

/** "Card (Accept)" is paid on Accept's web page: checkout opens the cart's page, and no unpaid order is placed. */
@RunWith(RobolectricTestRunner::class)
class AcceptCardPaymentTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun acceptCardOpensThePaymentPage() {
        val checkout = openCheckout(server, PHONE)
        val activity = checkout.requireActivity() as MainActivity
        val cart = server.shop.customerCart(server.shop.customer(PHONE)!!)
        choosePaymentMethod(checkout, "robusta_accept_cc")
        checkout.binding.checkoutButton.findViewById<View>(R.id.button).performClick()

        // takeIf on isResumed keeps awaitValue polling until the gateway fragment is both current
        // and resumed.
        val gateway = awaitValue { (activity.currentFragment as? PaymentGatewayFragment)?.takeIf { it.isResumed } }
        // lastLoadedUrl is null until the web view has been given a URL, so awaitValue waits for
        // it.
        val page = awaitValue { shadowOf(gateway.binding.webView).lastLoadedUrl }
        assertEquals(cart.id, Uri.parse(page).getQueryParameter("payment_token"))
        assertTrue(server.shop.orders.isEmpty())
    }

    private companion object {
        const val PHONE = "0501234567"
    }
}
