package com.app.features.cart

import app.cart.sync.LocationSource
import app.garvorio.StoreLocationRepository
import app.garvorio.UserRepository
import com.app.core.models.DefaultLocation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.launchMain
import testing.signIn

/**
 * The cart's checkout status (LocationSource, from TheApp's Koin graph): the saved default
 * location's address, looked up among the customer's addresses from the stand-in server, is
 * selected and counts as a shipping address when its district has a store.
 */
@RunWith(RobolectricTestRunner::class)
class CartCheckoutStatusTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun defaultAddressWithStoreIsTheShippingAddress() {
        launchMain()
        signIn(server, PHONE)
        // A customer with a profile and an address in Zone 7, whose district the Nasr City store serves.
        val customer = server.shop.customer(PHONE)!!.apply { firstname = "Mona"; lastname = "Ali"; email = "mona@shop.example" }
        customer.addresses += mutableMapOf<String, Any?>(
            "id" to 41, "firstname" to "Mona", "lastname" to "Ali", "telephone" to PHONE, "country_code" to "EG",
            "region" to mapOf<String, Any?>(), "district" to "Z7", "street" to listOf("Street 9"),
            "default_shipping" to true, "default_billing" to true
        )
        val koin = GlobalContext.get()
        runBlocking { koin.get<UserRepository>().fetchUserProfile().first() }
        val locations = koin.get<StoreLocationRepository>()
        val source = koin.get<LocationSource>()

        // A default location naming no address of the customer: no shipping address.
        locations.saveDefaultLocation(DefaultLocation(1, "CAI", "Cairo", 11, "NSR", "Nasr City", 111, "Z7", "Zone 7", 99, null))
        assertEquals(false, source.fetchStatus().blockingGet())

        locations.saveDefaultLocation(DefaultLocation(1, "CAI", "Cairo", 11, "NSR", "Nasr City", 111, "Z7", "Zone 7", 41, null))
        assertEquals(true, source.fetchStatus().blockingGet())
        // Selecting the address saved it as the default location, with its store.
        assertEquals("src_nasr", locations.getDefaultLocation()!!.availableStore?.storeCode)
    }

    private companion object {
        const val PHONE = "0501234567"
    }
}
