package com.app.features.checkout

import android.view.View
import app.garvorio.StoreLocationRepository
import app.garvorio.UserRepository
import app.ui.util.AppUiHelpers
import com.app.R
import com.app.cart.databinding.CartBottomViewBinding
import com.app.core.models.DefaultLocation
import com.app.features.cart.CartFragment
import com.app.features.cart.CartState
import com.app.features.cart.views.CartBottomView_
import com.app.features.checkout.databinding.CheckoutAddressItemViewBinding
import com.app.features.checkout.databinding.CheckoutSummaryBinding
import com.app.features.checkout.databinding.PaymentMethodLayoutBinding
import com.app.features.checkout.epoxy.CheckoutPaymentSummaryEpoxyModel_
import com.app.features.checkout.views.CheckoutAddressItem_
import com.app.features.checkout.views.CheckoutPaymentMethodEpoxyModel_
import com.app.features.orderconfirmation.OrderConfirmationFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import server.Item
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain
import testing.signIn
import testing.holderOf

/**
 * Job 13: from the cart's checkout button a signed-in customer with a cart and a saved address sees the checkout screen
 * with the address, the first delivery slot and the server's total; cash on delivery chosen, placing the order opens the
 * order confirmation, and the server holds the order.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutScreenTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun cartCheckoutPlacesACashOnDeliveryOrder() {
        val activity = launchMain()
        signIn(server, PHONE)
        val customer = server.shop.customer(PHONE)!!.apply { firstname = "Mona"; lastname = "Ali"; email = "mona@shop.example" }
        customer.addresses += mutableMapOf<String, Any?>(
            "id" to 7, "firstname" to "Mona", "lastname" to "Ali", "telephone" to PHONE, "country_code" to "EG",
            "region" to mapOf<String, Any?>(), "district" to "Z7", "street" to listOf("Street 9"),
            "default_shipping" to true, "default_billing" to true
        )
        val cart = server.shop.customerCart(customer)
        cart.items += Item(1, "SKU001", 2.0)
        val koin = GlobalContext.get()
        runBlocking { koin.get<UserRepository>().fetchUserProfile().first() }
        koin.get<StoreLocationRepository>().saveDefaultLocation(DefaultLocation(1, "CAI", "Cairo", 11, "NSR", "Nasr City", 111, "Z7", "Zone 7", 7, null))

        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.image_2d3
        val cartFragment = awaitValue { activity.currentFragment as? CartFragment }
        awaitValue { cartFragment.screenViewModel.eventLiveData.value as? CartState.LoadingDataSuccess }
        CartBottomViewBinding.bind(holderOf(cartFragment.binding.rvShoppingCart, CartBottomView_::class.java)).btnCheckOut
            .findViewById<View>(R.id.button).performClick()

        // The checkout screen: the saved address, the first slot the district offers (ASAP) and the server's grand total.
        val checkout = awaitValue { activity.currentFragment as? CheckoutFragment }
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
