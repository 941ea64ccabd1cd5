package com.app.features.cart

import android.os.Looper
import app.cart.sync.CartProductUpdater
import app.cart3.CartStore
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.fetchAppProduct
import testing.awaitValue
import testing.idleUntil
import testing.launchMain
import testing.serverCartQuantity
import testing.signIn

/** Quantity changes on a product go to the signed-in customer's cart on the stand-in server through the cart updater. */
@RunWith(RobolectricTestRunner::class)
class CartQuantityTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun quantityIsAddedThenRemoved() {
        launchMain()
        signIn(server, PHONE)
        val koin = GlobalContext.get()
        val product = fetchAppProduct("SKU001")
        val updater = koin.get<CartProductUpdater>()

        updater.update(product, 2f)
        idleUntil { serverCartQuantity(server, "SKU001") == 2.0 }
        // The server's answer gives the line its id and clears the asked-for quantity.
        awaitValue { CartStore.quantities[product.key]?.takeIf { it.lineId != null && it.maxQuantity == null } }
        // The store is filled on the request's thread; the end of the request reaches the main thread just after.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()

        updater.update(product, 0f)
        idleUntil { serverCartQuantity(server, "SKU001") == null }
        idleUntil { CartStore.itemCountSubject.value == 0 }
    }

    private companion object {
        const val PHONE = "0501234567"
    }
}
