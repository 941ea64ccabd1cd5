package com.app.features.cart

import android.os.Looper
import app.cart.sync.CartProductUpdater
import app.cart.sync.ProductFetchHelper
import app.cart.sync.QuadrupleProductMapper
import app.cart3.CartStore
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
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain
import testing.signIn

/** Job 12: quantity changes on a product go to the signed-in customer's cart on the stand-in server through the cart updater. */
@RunWith(RobolectricTestRunner::class)
class CartQuantityTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    /** The quantity of [sku] in the cart the app addresses, as the server holds it. */
    private fun serverQuantity(sku: String): Double? {
        // The app stores its cart id once the server has made the cart.
        val cartId = GlobalContext.get().get<UserSession>().preferences.readString("preferences.current_user_cart_id_1")
        return server.shop.carts[cartId]?.items?.firstOrNull { it.sku == sku }?.qty
    }

    @Test
    fun quantityIsAddedThenRemoved() {
        launchMain()
        signIn(server, PHONE)
        val koin = GlobalContext.get()
        val home = koin.get<HomeRepository>()
        val config = koin.get<AppConfigReader>()
        val mapper = QuadrupleProductMapper(home, config.electronicsDeliveryDays2, config.limitedStockQuantityThreshold2, config.limitedStockQuantityText2)
        val found = ProductFetchHelper.fetchProducts(home, linkedMapOf<Any, Any>("sku" to listOf("SKU001"))).map(mapper).blockingFirst()
        @Suppress("UNCHECKED_CAST")
        val product = ((found as Quadruple<*, *, *, *>).second as Iterable<AppProduct>).first()
        val updater = koin.get<CartProductUpdater>()

        updater.update(product, 2f)
        idleUntil { serverQuantity("SKU001") == 2.0 }
        // The server's answer gives the line its id and clears the asked-for quantity.
        awaitValue { CartStore.quantities[product.key]?.takeIf { it.lineId != null && it.maxQuantity == null } }
        // The store is filled on the request's thread; the end of the request reaches the main thread just after.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()

        updater.update(product, 0f)
        idleUntil { serverQuantity("SKU001") == null }
        idleUntil { CartStore.itemCountSubject.value == 0 }
    }

    private companion object {
        const val PHONE = "0501234567"
    }
}
