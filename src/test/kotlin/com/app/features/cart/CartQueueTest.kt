package com.app.features.cart

import app.cart.sync.AuthRepository
import app.cart.sync.CartProductUpdater
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.fetchAppProduct
import testing.idleUntil
import testing.launchMain
import testing.serverCartQuantity
import testing.signIn

/** Cart calls go one at a time; a cart load given up while it waits its turn (its screen closed) holds no later call. */
@RunWith(RobolectricTestRunner::class)
class CartQueueTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun cartLoadDisposedWhileWaitingHoldsNoLaterCall() {
        launchMain()
        signIn(server, PHONE)
        val koin = GlobalContext.get()
        val product = fetchAppProduct("SKU001")
        val auth = koin.get<AuthRepository>()

        // The first load takes its turn on the IO thread; the second waits behind it and is given up.
        auth.authRepositoryCall().subscribe({}, {})
        auth.authRepositoryCall().subscribe({}, {}).dispose()

        koin.get<CartProductUpdater>().update(product, 2f)
        idleUntil { serverCartQuantity(server, "SKU001") == 2.0 }
    }

    private companion object {
        const val PHONE = "0501234567"
    }
}
