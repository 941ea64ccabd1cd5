package com.app.features.checkout

import android.view.View
import com.app.R
import com.app.features.checkout.databinding.ItemSavedCardLayoutBinding
import com.app.features.checkout.select_saved_cards.SelectSavedCardBottomSheetDialogFragment
import com.app.features.main.MainActivity
import com.app.features.orderconfirmation.OrderConfirmationFragment
import com.lannotix.fortpaymentsdk.FortSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.choosePaymentMethod
import testing.idleUntil
import testing.openCheckout
import testing.viewTexts

/**
 * Paying by card: the customer picks the credit card method and, on checkout, one of the saved cards on the
 * saved-card sheet. The stand-in gateway declines: the checkout stays with its error message and no order; approved,
 * the order placed for the cart reaches the order confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutSavedCardTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun aSavedCardDeclinedStaysOnCheckoutThenApprovedReachesTheConfirmation() {
        val checkout = openCheckout(server, PHONE) { customer ->
            customer.cards += mutableMapOf<String, Any?>("card_id" to "c1", "card_number" to "400555******0001",
                "card_holder_name" to "Mona", "payment_option" to "VISA", "expiry_date" to "12/30", "token_name" to "tok1")
        }
        val activity = checkout.requireActivity() as MainActivity

        // The server's credit card method, chosen on the cart.
        choosePaymentMethod(checkout, CARD)

        // Declined: back on the checkout with the error message; the server holds no order.
        payWithSavedCard(activity, checkout)
        awaitValue { true.takeIf { activity.getString(R.string.an_error_occurred) in viewTexts(activity.window.decorView) } }
        assertTrue(checkout.viewModel.checkoutState is CheckoutState.CheckoutDataLoaded)
        assertTrue(server.shop.orders.isEmpty())

        // Approved: the gateway's notice places the cart's order, and the app opens its confirmation.
        FortSdk.approveNextPayment()
        payWithSavedCard(activity, checkout)
        awaitValue { activity.currentFragment as? OrderConfirmationFragment }
        val order = server.shop.orders.single()
        assertEquals(CARD, order.payment)
        assertEquals(2, order.lines.single().qty.toInt())
    }

    /** Taps checkout and picks the saved card on the sheet that opens. */
    private fun payWithSavedCard(activity: MainActivity, checkout: CheckoutFragment) {
        checkout.binding.checkoutButton.findViewById<View>(R.id.button).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost)!!
        val sheet = awaitValue { host.childFragmentManager.fragments.filterIsInstance<SelectSavedCardBottomSheetDialogFragment>().singleOrNull()?.takeIf { it.isResumed } }
        val rows = sheet.binding.cardsRecyclerView
        idleUntil { rows.adapter?.itemCount == 2 && rows.childCount == 2 }
        ItemSavedCardLayoutBinding.bind(rows.getChildAt(1)).cardContainer.performClick()
        idleUntil { !sheet.isAdded }
    }

    private companion object {
        const val PHONE = "0501234567"
        const val CARD = "robusta_lannotix_cc"
    }
}
