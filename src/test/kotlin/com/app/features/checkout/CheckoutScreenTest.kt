package com.app.features.checkout

import android.view.View
import app.ui.util.AppUiHelpers
import com.app.R
import com.app.features.checkout.databinding.CheckoutAddressItemViewBinding
import com.app.features.checkout.databinding.CheckoutSummaryBinding
import com.app.features.checkout.databinding.PaymentMethodLayoutBinding
import com.app.features.checkout.epoxy.CheckoutPaymentSummaryEpoxyModel_
import com.app.features.checkout.views.CheckoutAddressItem_
import com.app.features.checkout.views.CheckoutPaymentMethodEpoxyModel_
import com.app.features.orderconfirmation.OrderConfirmationFragment
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.openCheckout
import testing.holderOf
import com.app.features.main.MainActivity

/**
 * From the cart's checkout button a signed-in customer with a cart and a saved address sees the checkout screen
 * with the address, the first delivery slot and the server's total; cash on delivery chosen, placing the order opens the
 * order confirmation, and the server holds the order.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutScreenTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun cartCheckoutPlacesACashOnDeliveryOrder() {
        // The checkout screen: the saved address, the first slot the district offers (ASAP) and the server's grand total.
        val checkout = openCheckout(server, PHONE)
        val activity = checkout.requireActivity() as MainActivity
        val cart = server.shop.customerCart(server.shop.customer(PHONE)!!)
        val list = checkout.binding.itemsRecyclerView
        val address = CheckoutAddressItemViewBinding.bind(holderOf(list, CheckoutAddressItem_::class.java))
        assertTrue(address.line2Text.text.toString().startsWith("Mona Ali"))
        val loaded = checkout.viewModel.checkoutState as CheckoutState.CheckoutDataLoaded
        assertEquals(1, loaded.selectedDeliveryInterval!!.id)
        val summary = CheckoutSummaryBinding.bind(holderOf(list, CheckoutPaymentSummaryEpoxyModel_::class.java))
        assertEquals(AppUiHelpers.formatDecimal(server.shop.totals(cart).grand), summary.grandTotalLabel.text.toString())

        // Cash on delivery, then place the order.
        PaymentMethodLayoutBinding.bind(holderOf(list, CheckoutPaymentMethodEpoxyModel_::class.java)).paymentMethodRadioButton.performClick()
        idleUntil { (checkout.viewModel.checkoutState as? CheckoutState.CheckoutDataLoaded)?.isSelectingPaymentMethod == false }
        checkout.binding.checkoutButton.findViewById<View>(R.id.button).performClick()

        awaitValue { activity.currentFragment as? OrderConfirmationFragment }
        val order = server.shop.orders.single()
        assertEquals("cashondelivery", order.payment)
        assertEquals(2, order.lines.single().qty.toInt())
    }

    private companion object {
        const val PHONE = "0501234567"
    }
}
