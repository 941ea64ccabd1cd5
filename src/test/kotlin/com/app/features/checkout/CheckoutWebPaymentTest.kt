package com.app.features.checkout

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import androidx.compose.ui.semantics.SemanticsActions
import com.app.R
import com.app.features.giftcards.paymenterror.PaymentErrorBottomSheet
import com.app.features.main.MainActivity
import com.app.features.orderconfirmation.OrderConfirmationFragment
import com.paymob.acceptsdk.AcceptPaymentPage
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
import testing.clickableNode
import testing.composeTexts
import testing.idleUntil
import testing.openCheckout

/**
 * Paying on Accept's web page: the customer picks valU, and checkout opens the cart's Accept page for her
 * phone number. The stand-in page declines: back on the checkout the payment error sheet shows, and try again closes
 * it, with no order; approved, the order placed for the cart reaches the order confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutWebPaymentTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun valuDeclinedOnThePageShowsThePaymentErrorThenApprovedReachesTheConfirmation() {
        val checkout = openCheckout(server, PHONE)
        val activity = checkout.requireActivity() as MainActivity
        val cart = server.shop.customerCart(server.shop.customer(PHONE)!!)

        // The server's valU method, chosen on the cart.
        choosePaymentMethod(checkout, VALU)

        // Declined: the payment error sheet; try again goes back to the checkout; the server holds no order.
        val page = payOnPage(activity, checkout)
        assertEquals(cart.id, Uri.parse(page).getQueryParameter("payment_token"))
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost)!!
        val sheet = awaitValue { host.childFragmentManager.fragments.filterIsInstance<PaymentErrorBottomSheet>().singleOrNull()?.takeIf { it.isResumed } }
        awaitValue { true.takeIf { activity.getString(R.string.payment_failed) in composeTexts(sheet.requireView()) } }
        assertTrue(server.shop.orders.isEmpty())
        awaitValue { clickableNode(sheet.requireView(), activity.getString(R.string.try_again)) }.config[SemanticsActions.OnClick].action!!()
        idleUntil { !sheet.isAdded }

        // Approved: the order placed for the cart, and the app opens its confirmation.
        AcceptPaymentPage.approveNextPayment()
        payOnPage(activity, checkout)
        awaitValue { activity.currentFragment as? OrderConfirmationFragment }
        val order = server.shop.orders.single()
        assertEquals(VALU, order.payment)
        assertEquals(2, order.lines.single().qty.toInt())
    }

    /** Taps checkout, and pays on the Accept page it opens: the page's response reaches the page's client. Returns the page's URL. */
    private fun payOnPage(activity: MainActivity, checkout: CheckoutFragment): String {
        checkout.binding.checkoutButton.findViewById<View>(R.id.button).performClick()
        val gateway = awaitValue { (activity.currentFragment as? PaymentGatewayFragment)?.takeIf { it.isResumed } }
        val webView = gateway.binding.webView
        val page = awaitValue { shadowOf(webView).lastLoadedUrl }
        val response = Uri.parse(AcceptPaymentPage.submit(page))
        val request = object : WebResourceRequest {
            override fun getUrl() = response
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))
        return page
    }

    private companion object {
        const val PHONE = "0501234567"
        const val VALU = "robusta_accept_valu"
    }
}
