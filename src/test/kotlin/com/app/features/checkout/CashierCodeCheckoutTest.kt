/*
 * Follows a cashier referral from a deep link to the checkout screen. SplashActivity is started
 * with a VIEW intent carrying a cashier parameter, and the code must then be stored in preferences
 * under cashier_referral_token. Opening the checkout for a signed-in customer must make the server
 * record the cashier on the customer and the code as the cart's coupon, after which the stored
 * token is removed. Finally, the checkout list must show the applied-voucher row and a grand total
 * formatted the same way as the server's own total.
 */
package com.app.features.checkout

import android.content.Intent
import android.net.Uri
import app.ui.util.AppUiHelpers
import com.app.features.checkout.databinding.CheckoutSummaryBinding
import com.app.features.checkout.epoxy.CheckoutPaymentSummaryEpoxyModel_
import com.app.features.checkout.epoxy.CheckoutVoucherAppliedEpoxyModel_
import com.app.features.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import preferences.PreferencesStore
import testing.ShopRule
import testing.awaitValue
import testing.composeTexts
import testing.holderOf
import testing.idleUntil
import testing.openCheckout

/**
 * A cashier's QR link opens the launcher; once the customer is signed in, opening the checkout applies the
 * cashier's code on the server (the cashier's voucher on the customer's cart), the stored code is cleared, and the
 * checkout shows the cashier's voucher as applied with the server's discounted total.
 */
@RunWith(RobolectricTestRunner::class)
class CashierCodeCheckoutTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun cashierLinkCodeAppliedAtCheckout() {
        // Pausing the shadow choreographer stops frame callbacks from running on their own while
        // the looper is idled.
        ShadowChoreographer.setPaused(true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/?t=qr&cashier=CASH42"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        // The stored token is read only after the splash has started its next activity.
        awaitValue { shadowOf(splash).nextStartedActivity }
        val prefs = GlobalContext.get().get<PreferencesStore>()
        assertEquals("CASH42", prefs.getString2("cashier_referral_token"))

        val checkout = openCheckout(server, PHONE)
        val customer = server.shop.customer(PHONE)!!
        val cart = server.shop.customerCart(customer)
        // awaitValue returns once the coupon is non-null, that is, once the code has been applied
        // to the server cart.
        awaitValue { cart.coupon }
        assertEquals("CASH42", customer.cashier)
        assertEquals("CASH42", cart.coupon)
        // The token is cleared asynchronously, so the test polls for it instead of asserting once.
        idleUntil { prefs.getString2("cashier_referral_token") == null }

        val list = checkout.binding.itemsRecyclerView
        awaitValue { composeTexts(holderOf(list, CheckoutVoucherAppliedEpoxyModel_::class.java)).firstOrNull { it.contains("Cashier 42 welcome voucher") } }
        // The expected text uses the app's own formatter, so the comparison matches the label's
        // format and not only the number.
        val total = AppUiHelpers.formatDecimal(server.shop.totals(cart).grand)
        // takeIf yields the total only when the summary label equals it, so awaitValue keeps
        // looking up the row and rechecking until the server's discounted total is shown.
        awaitValue { total.takeIf { CheckoutSummaryBinding.bind(holderOf(list, CheckoutPaymentSummaryEpoxyModel_::class.java)).grandTotalLabel.text.toString() == it } }
    }

    private companion object {
        const val PHONE = "0501234567"
    }
}
