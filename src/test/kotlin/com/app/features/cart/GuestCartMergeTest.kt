package com.app.features.cart

import app.di.UserSession
import org.junit.Assert.assertEquals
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

/** A guest's cart (made by home's cart check) joins the customer's cart on the server after login, and the app then addresses the customer's cart. */
@RunWith(RobolectricTestRunner::class)
class GuestCartMergeTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun guestCartIsMergedAfterLogin() {
        launchMain(pending = emptySet())
        val session = GlobalContext.get().get<UserSession>()
        val guestCart = awaitValue { session.guestCartId }
        server.shop.carts[guestCart]!!.items += Item(1, "SKU008", 1.0)

        signIn(server, PHONE)
        // Main again, as after login: home's cart check merges the guest cart into a new customer cart.
        launchMain(pending = emptySet())
        idleUntil { session.guestCartId == null }
        val customerCart = server.shop.customerCart(server.shop.customer(PHONE)!!)
        assertEquals(customerCart.id, session.cartId)
        assertEquals(listOf("SKU008" to 1.0), customerCart.items.map { it.sku to it.qty })
    }

    private companion object {
        const val PHONE = "0244444444"
    }
}
