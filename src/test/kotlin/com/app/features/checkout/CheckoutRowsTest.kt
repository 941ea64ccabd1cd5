package com.app.features.checkout

import android.view.View
import app.ui.util.AppUiHelpers
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyRecyclerView
import com.app.R
import com.app.core.enums.DeliveryTime
import com.app.core.models.AvailableStore
import com.app.core.models.DefaultLocation
import com.app.features.checkout.databinding.CheckoutAddressItemViewBinding
import com.app.features.checkout.databinding.CheckoutSummaryBinding
import com.app.features.checkout.databinding.DeliveryTimeLayoutBinding
import com.app.features.checkout.databinding.ItemStoreCreditLayoutBinding
import com.app.features.checkout.epoxy.CheckoutDeliverySlotEpoxyModel_
import com.app.features.checkout.epoxy.CheckoutDeliveryTimeEpoxyModel_
import com.app.features.checkout.epoxy.CheckoutPaymentSummaryEpoxyModel_
import com.app.features.checkout.epoxy.CheckoutStoreCreditEpoxyModel_
import com.app.features.checkout.views.CheckoutAddressItem_
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.holderOf
import testing.idleUntil
import testing.openCheckout

/**
 * The checkout screen's rows: the cart below free delivery gets the delivery method and its fee; the store credit
 * switch applies the customer's credit to the server's cart and the summary shows the new total; the delivery time row's
 * scheduled choice opens the picker, whose slot is booked on the cart; another saved address the current store serves is picked.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutRowsTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun storeCreditAndDeliverySlotFromTheCheckoutScreen() {
        val checkout = openCheckout(server, PHONE, DefaultLocation(1, "CAI", "Cairo", 11, "NSR", "Nasr City", 111, "Z7", "Zone 7", 7, AvailableStore("12 Abbas El Akkad St", "src_nasr", 30.06, 31.33, "Nasr City Store", "0222222222", 1))) { customer ->
            customer.credit = 15.0
            customer.addresses += mutableMapOf<String, Any?>(
                "id" to 8, "firstname" to "Mona", "lastname" to "Ali", "telephone" to PHONE, "country_code" to "EG",
                "region" to mapOf<String, Any?>(), "district" to "Z10", "street" to listOf("Street 4")
            )
        }
        val cart = server.shop.customerCart(server.shop.customer(PHONE)!!)
        val list = checkout.binding.itemsRecyclerView
        fun loaded() = checkout.viewModel.checkoutState as? CheckoutState.CheckoutDataLoaded

        // The checkout sets the delivery method on the cart: below free delivery, the fee is charged.
        idleUntil { cart.shipping == "flatrate" }
        assertEquals(20.0, server.shop.totals(cart).shipping, 0.001)

        // Store credit: the switch applies the credit on the server and the summary shows the server's new total.
        ItemStoreCreditLayoutBinding.bind(holderOf(list, CheckoutStoreCreditEpoxyModel_::class.java)).storeCreditToggle.performClick()
        idleUntil { loaded()?.let { !it.isApplyingStoreCredit && (it.cartPriceDetails.storeCreditApplied ?: 0.0) > 0.0 } == true }
        val totals = server.shop.totals(cart)
        assertEquals(15.0, totals.credit, 0.001)
        val summary = CheckoutSummaryBinding.bind(holderOf(list, CheckoutPaymentSummaryEpoxyModel_::class.java))
        idleUntil { summary.grandTotalLabel.text.toString() == AppUiHelpers.formatDecimal(totals.grand) }

        // Delivery time: the row's scheduled choice opens the picker; the slot picked there is booked on the cart.
        DeliveryTimeLayoutBinding.bind(holderOf(list, CheckoutDeliveryTimeEpoxyModel_::class.java)).standardCard.findViewById<View>(R.id.layout_15c).performClick()
        val picker = awaitValue { checkout.childFragmentManager.findFragmentByTag("DeliveryTimePickerFragment") as? DeliveryTimePickerFragment }
        holderOf(awaitValue { picker.view as? EpoxyRecyclerView }, CheckoutDeliverySlotEpoxyModel_::class.java).performClick()
        idleUntil { loaded()?.let { it.selectedDeliveryTime == DeliveryTime.SCHEDULE && !it.isSelectingDeliveryTime } == true }
        val state = loaded()!!
        assertEquals(state.selectedDeliveryDay!!.date, cart.day)
        assertEquals(state.selectedDeliveryInterval!!.id, cart.interval)
        assertTrue(picker.isRemoving || !picker.isAdded)

        // Change address: another saved address the same store serves is picked, the other selections kept.
        holderOf(list, CheckoutAddressItem_::class.java)
        val other = (list.adapter as EpoxyControllerAdapter).copyOfModels.indexOfFirst { (it as? CheckoutAddressItem_)?.address?.id == 8 }
        CheckoutAddressItemViewBinding.bind(list.findViewHolderForAdapterPosition(other)!!.itemView).cardView.performClick()
        idleUntil { loaded()?.let { it.selectedDeliveryAddress.id == 8 && !it.isSelectingAddress } == true }
        assertEquals(state.selectedDeliveryInterval!!.id, loaded()!!.selectedDeliveryInterval!!.id)
    }

    private companion object {
        const val PHONE = "0501234567"
    }
}
