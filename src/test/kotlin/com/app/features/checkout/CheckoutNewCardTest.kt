package com.app.features.checkout

import android.view.View
import com.app.R
import com.app.features.checkout.pay_with_new_card.DorteBexFragment
import com.app.features.checkout.select_saved_cards.SelectSavedCardBottomSheetDialogFragment
import com.app.features.main.MainActivity
import com.app.features.orderconfirmation.OrderConfirmationFragment
import com.lannotix.fortpaymentsdk.FortSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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
 * Paying with a new card: with the credit card method chosen, checkout's button opens the saved-card sheet, whose
 * "Add a new card" opens the new-card screen; it pays the checkout's cart through the stand-in gateway with the card typed
 * in. Declined: the screen stays with the error and the server holds no order; approved: the cart's order is placed and
 * the order confirmation opens.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutNewCardTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun aNewCardDeclinedStaysThenApprovedReachesTheConfirmation() {
        val checkout = openCheckout(server, PHONE)
        val activity = checkout.requireActivity() as MainActivity
        choosePaymentMethod(checkout, CARD)

        // Checkout's button opens the saved-card sheet; its new-card entry closes it and opens the new-card screen.
        checkout.binding.checkoutButton.findViewById<View>(R.id.button).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost)!!
        val sheet = awaitValue { host.childFragmentManager.fragments.filterIsInstance<SelectSavedCardBottomSheetDialogFragment>().singleOrNull()?.takeIf { it.isResumed } }
        sheet.binding.headerText.performClick()
        val newCard = awaitValue { (activity.currentFragment as? DorteBexFragment)?.takeIf { it.isResumed } }
        idleUntil { !sheet.isAdded }
        assertSame(checkout.viewModel, newCard.screenViewModel)

        // Declined: the error shows on the new-card screen; the server holds no order.
        pay(newCard)
        awaitValue { true.takeIf { activity.getString(R.string.an_error_occurred) in viewTexts(activity.window.decorView) } }
        assertTrue(checkout.viewModel.checkoutState is CheckoutState.CheckoutDataLoaded)
        assertTrue(server.shop.orders.isEmpty())
        assertSame(newCard, activity.currentFragment)

        // Approved: the gateway's notice places the cart's order, and the confirmation opens.
        FortSdk.approveNextPayment()
        pay(newCard)
        awaitValue { activity.currentFragment as? OrderConfirmationFragment }
        val order = server.shop.orders.single()
        assertEquals(CARD, order.payment)
        assertEquals(2, order.lines.single().qty.toInt())
    }

    /** The card typed in and submit tapped. */
    private fun pay(screen: DorteBexFragment) = with(screen.binding) {
        cardNumberView.setText("4005550000000001")
        expiryView.setText("12/30")
        cvvView.setText("123")
        cardHolderNameView.setText("Mona Ali")
        submitButton.findViewById<View>(R.id.button).performClick()
    }

    private companion object {
        const val PHONE = "0501234567"
        const val CARD = "robusta_lannotix_cc"
    }
}
