/*
 * Drives the checkout view model without any checkout screen. The test signs a customer in on the
 * shop server, gives her a saved address and a two-unit cart, then points the app's session and
 * stored location at them through Koin before taking the view model from it. It then loads
 * checkout, waits for the loaded state and places the order through placeCashOnDeliveryOrder,
 * checking the result against the server's single order.
 */
package com.app.features.checkout

import androidx.appcompat.app.AppCompatActivity
import app.di.UserSession
import app.garvorio.StoreLocationRepository
import com.app.core.models.DefaultLocation
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.Item
import testing.ShopRule
import testing.awaitValue
import testing.placeCashOnDeliveryOrder
import testing.signIn

/**
 * Checkout: the checkout view model from TheApp's Koin graph loads a signed-in customer's saved address and the
 * cart's totals from the stand-in server, books a delivery slot, sets cash on delivery and places the order.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutViewModelTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0244444444"

    @Test
    fun loadsTheCartAndPlacesACashOnDeliveryOrder() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        signIn(server, phone)
        // The !! relies on signIn having created this customer on the server.
        val customer = server.shop.customer(phone)!!
        customer.firstname = "Mona"; customer.lastname = "Adel"; customer.email = "mona@example.com"
        customer.addresses += mutableMapOf<String, Any?>("id" to 7, "firstname" to "Mona", "lastname" to "Adel", "telephone" to phone,
            "street" to listOf("King Fahd Road"), "country_code" to "SA", "default_shipping" to true, "default_billing" to true)
        val cart = server.shop.customerCart(customer)
        // One line of SKU001 with quantity 2; the final check expects exactly this quantity on the
        // order's only line.
        cart.items += Item(1, "SKU001", 2.0)
        cart.address = mapOf("city" to "Cairo")
        val koin = GlobalContext.get()
        // The session's cart id becomes the server cart's id, so the view model works on this
        // cart.
        koin.get<UserSession>().setCartId(cart.id)
        koin.get<StoreLocationRepository>().saveDefaultLocation(
            DefaultLocation(1, "CAI", "Cairo", 11, "NSR", "Nasr City", 111, "Z7", "Zone 7", availableStore = null)
        )
        val viewModel = koin.get<CheckoutViewModel>()

        viewModel.loadCheckout()
        // awaitValue keeps polling until the state is CheckoutDataLoaded and returns it cast.
        val loaded = awaitValue { viewModel.checkoutState as? CheckoutState.CheckoutDataLoaded }
        assertEquals(7, loaded.selectedDeliveryAddress.id)
        assertEquals(server.shop.totals(cart).grand, loaded.cartPriceDetails.grandTotal, 0.001)

        val created = placeCashOnDeliveryOrder(viewModel)
        val order = server.shop.orders.single()
        // The view model must report exactly one order number, the one the server recorded.
        assertEquals(listOf(order.number), created.orderNumbers)
        assertEquals("cashondelivery", order.payment)
        assertEquals(2, order.lines.single().qty.toInt())
    }
}
