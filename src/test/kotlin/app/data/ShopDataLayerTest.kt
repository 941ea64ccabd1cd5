/*
 * Runs one pass over the app's data layer, in a fixed order where each step depends on the state
 * the previous step left. The Koin singletons taken from GlobalContext share one session, so the
 * server cart under test is the one named by the cart id the session saved. Checkout loads only
 * after the test has set that cart's address and the default location.
 */
package app.data

import androidx.appcompat.app.AppCompatActivity
import app.cart.sync.CartProductUpdater
import app.di.UserSession
import app.garvorio.StoreLocationRepository
import app.login.LoginViewModel
import com.app.core.models.DefaultLocation
import com.app.features.checkout.CheckoutState
import com.app.features.checkout.CheckoutViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import repository.ProductSearchService
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.placeCashOnDeliveryOrder

/**
 * The data layer as TheApp's Koin graph wires it, against the stand-in shop: a customer logs in by OTP (the login view
 * model asks for the code, the code screen's use case signs in with it), reads the catalogue through the product search,
 * adds the found product through the cart updater and places a cash-on-delivery order through checkout; the server holds it.
 */
@RunWith(RobolectricTestRunner::class)
class ShopDataLayerTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0255555555"

    @Test
    fun logsInReadsTheCatalogueAddsToTheCartAndPlacesAnOrder() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val koin = GlobalContext.get()
        val login = koin.get<LoginViewModel>()
        // The shop object is locked while the customer is added, so the addition cannot interleave
        // with other code that synchronizes on it.
        synchronized(server.shop) { server.shop.newCustomer(phone) }
        // The phone number goes in through updateEmail. login then asks the server for a code, and
        // awaitValue polls until lastOtp returns one.
        login.updateEmail(phone)
        login.login()
        val code = awaitValue { server.lastOtp(phone) }
        // blockingAwait holds the test until sign-in completes, so the profile and address are set
        // on the server only after the session exists.
        koin.get<AutoLoginUseCase>().verifyOtp(code, phone).blockingAwait()
        val customer = server.shop.customer(phone)!!
        customer.firstname = "Mona"; customer.lastname = "Adel"; customer.email = "mona@example.com"
        customer.addresses += mutableMapOf<String, Any?>("id" to 7, "firstname" to "Mona", "lastname" to "Adel", "telephone" to phone,
            "street" to listOf("King Fahd Road"), "country_code" to "SA", "default_shipping" to true, "default_billing" to true)

        // single() fails unless the search for "bananas" yields exactly one product.
        val product = runBlocking { koin.get<ProductSearchService>().fetchSuggestions("bananas").first() }.single()
        assertEquals("SKU002", product.sku)
        koin.get<CartProductUpdater>().update(product, 3f)
        // The cart is found through the cart id the session stored under this preferences key.
        // awaitValue retries until the server holds a cart under that id.
        val cart = awaitValue { server.shop.carts[koin.get<UserSession>().preferences.readString("preferences.current_user_cart_id_1")] }
        // The update may reach the server later, so the test idles until the cart's only item has
        // quantity 3.0, matching the 3f passed to update.
        idleUntil { cart.items.singleOrNull()?.qty == 3.0 }
        assertEquals(customer, cart.customer)

        cart.address = mapOf("city" to "Cairo")
        // Both the cart address and the default location are in place before loadCheckout runs.
        koin.get<StoreLocationRepository>().saveDefaultLocation(
            DefaultLocation(1, "CAI", "Cairo", 11, "NSR", "Nasr City", 111, "Z7", "Zone 7", availableStore = null)
        )
        val checkout = koin.get<CheckoutViewModel>()
        checkout.loadCheckout()
        awaitValue { checkout.checkoutState as? CheckoutState.CheckoutDataLoaded }

        val created = placeCashOnDeliveryOrder(checkout)
        // single() requires exactly one order on the server, and its number must be the only one
        // checkout reports.
        val order = server.shop.orders.single()
        assertEquals(listOf(order.number), created.orderNumbers)
        assertEquals(customer, order.customer)
        assertEquals("SKU002", order.lines.single().sku)
        assertEquals(3, order.lines.single().qty.toInt())
    }
}
