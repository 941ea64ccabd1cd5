package com.app.features.checkout

import androidx.appcompat.app.AppCompatActivity
import app.data.providers.CartProvider
import app.data.providers.DeliveryIntervalLoader
import app.data.providers.FavoritesProvider
import app.data.providers.HistoryProvider
import app.data.providers.InstallmentLoader
import app.data.providers.OrdersProvider
import app.data.providers.PhoneVerifier
import app.data.providers.ShippingMethodSelector
import app.di.UserSession
import app.garvorio.StoreLocationRepository
import app.response.CartPriceDetails
import com.app.core.models.AppAvailableDeliveryMethod
import com.app.core.models.AppAvailablePaymentMethod
import com.app.core.models.DefaultLocation
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.Item
import testing.ShopRule
import testing.signIn

/**
 * The cart steps of checkout: a signed-in customer's cart gets the home-delivery method, a delivery slot in the
 * district of the saved location, the reusable box, store credit, the app as order source and cash on delivery, whose answer carries
 * the cart's totals (as does the cart's price query the checkout loads with), through the checkout's providers from TheApp's Koin graph, on the stand-in server; and the wallet's
 * payment page for a phone number.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutCartStepsTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0233333333"

    @Test
    fun checkoutStepsAreSetOnTheCart() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        signIn(server, phone)
        val koin = GlobalContext.get()
        koin.get<StoreLocationRepository>().saveDefaultLocation(
            DefaultLocation(1, "CAI", "Cairo", 11, "NSR", "Nasr City", 111, "Z7", "Zone 7", availableStore = null)
        )
        val cart = server.shop.customerCart(server.shop.customer(phone)!!)
        cart.items += Item(1, "SKU001", 2.0)
        cart.address = mapOf("city" to "Cairo")
        server.shop.customer(phone)!!.credit = 15.0
        koin.get<UserSession>().setCartId(cart.id)
        val day = LocalDate.now().plusDays(2).toString()

        koin.get<ShippingMethodSelector>().selectShippingMethod(
            AppAvailableDeliveryMethod("flatrate", "Home delivery", "flatrate", "Scheduled delivery", "0", "2", 0.0, "22:00", true, null)
        ).blockingAwait()
        koin.get<DeliveryIntervalLoader>().fetchDeliveryIntervals(2, day).blockingAwait()
        assertEquals(true, koin.get<FavoritesProvider>().fetchFavorites(true).blockingGet())
        val withCredit = koin.get<OrdersProvider>().fetchOrders(true).blockingGet() as CartPriceDetails
        koin.get<HistoryProvider>().loadHistory().blockingAwait()
        val prices = koin.get<InstallmentLoader>().fetchInstallments(AppAvailablePaymentMethod("cashondelivery", "Cash on delivery", 0f))
            .blockingGet() as CartPriceDetails

        assertEquals("flatrate", cart.shipping)
        assertEquals(day, cart.day)
        assertEquals(2, cart.interval)
        assertEquals(111, cart.district)
        assertEquals(true, cart.green)
        assertEquals("Android", cart.source)
        assertEquals("cashondelivery", cart.payment)
        val totals = server.shop.totals(cart)
        assertEquals(totals.grand, prices.grandTotal, 0.001)
        assertEquals(totals.shipping, prices.deliveryCharge, 0.001)
        // The totals the checkout loads with: the cart's price details.
        val onLoad = koin.get<CartProvider>().fetchCart().blockingGet() as CartPriceDetails
        assertEquals(totals.grand, onLoad.grandTotal, 0.001)
        assertEquals(15.0, onLoad.storeCreditApplied!!, 0.001)
        assertEquals(15.0, withCredit.storeCreditApplied!!, 0.001)
        val walletPage = koin.get<PhoneVerifier>().verifyPhoneNumber("01012345678").blockingGet() as String
        assertEquals(true, walletPage.endsWith("payment_token=${cart.id}&phone=01012345678"))
    }
}
