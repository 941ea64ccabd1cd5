package com.app.features.cart

import app.cart.sync.AuthRepository
import app.cart.sync.CartProductUpdater
import app.cart.sync.ProductFetchHelper
import app.cart.sync.QuadrupleProductMapper
import app.di.UserSession
import app.garvorio.AppConfigReader
import app.garvorio.HomeRepository
import com.app.core.models.Quadruple
import com.app.ui.models.product.AppProduct
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.idleUntil
import testing.launchMain
import testing.signIn

/** Job 12: cart calls go one at a time; a cart load given up while it waits its turn (its screen closed) holds no later call. */
@RunWith(RobolectricTestRunner::class)
class CartQueueTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    /** The quantity of [sku] in the cart the app addresses, as the server holds it. */
    private fun serverQuantity(sku: String): Double? {
        val cartId = GlobalContext.get().get<UserSession>().preferences.readString("preferences.current_user_cart_id_1")
        return server.shop.carts[cartId]?.items?.firstOrNull { it.sku == sku }?.qty
    }

    @Test
    fun cartLoadDisposedWhileWaitingHoldsNoLaterCall() {
        launchMain()
        signIn(server, PHONE)
        val koin = GlobalContext.get()
        val home = koin.get<HomeRepository>()
        val config = koin.get<AppConfigReader>()
        val mapper = QuadrupleProductMapper(home, config.electronicsDeliveryDays2, config.limitedStockQuantityThreshold2, config.limitedStockQuantityText2)
        val found = ProductFetchHelper.fetchProducts(home, linkedMapOf<Any, Any>("sku" to listOf("SKU001"))).map(mapper).blockingFirst()
        @Suppress("UNCHECKED_CAST")
        val product = ((found as Quadruple<*, *, *, *>).second as Iterable<AppProduct>).first()
        val auth = koin.get<AuthRepository>()

        // The first load takes its turn on the IO thread; the second waits behind it and is given up.
        auth.authRepositoryCall().subscribe({}, {})
        auth.authRepositoryCall().subscribe({}, {}).dispose()

        koin.get<CartProductUpdater>().update(product, 2f)
        idleUntil { serverQuantity("SKU001") == 2.0 }
    }

    private companion object {
        const val PHONE = "0501234567"
    }
}
