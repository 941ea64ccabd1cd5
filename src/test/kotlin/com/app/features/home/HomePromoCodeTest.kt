package com.app.features.home

import app.cart.sync.DefaultLocationSetter
import app.di.UserSession
import com.app.core.models.DefaultLocation
import com.app.ui.models.AppBanner
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain
import testing.signIn

/** Job 30: a home banner's promo code waits for a guest's login, and a signed-in customer's is applied to the cart on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomePromoCodeTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    private fun openHome(): HomeFragment {
        GlobalContext.get().get<DefaultLocationSetter>().setDefaultLocation(DefaultLocation(1, "CAI", "Cairo", 11, "NSR", "Nasr City", 111, "Z7", "Zone 7", availableStore = null))
        val activity = launchMain(pending = emptySet())
        return awaitValue { activity.currentFragment as? HomeFragment }
    }

    @Test
    fun promoBannerAppliesItsCodeToTheCart() {
        val fragment = openHome()
        val promoCodes = fragment.promoCodeViewModel.value
        val banner = AppBanner(null, 2, false, false, false, "fruits", null, "promo.png", null, 2, "Save 10", "SAVE10")
        // A guest's code waits for the login.
        fragment.bannerClickListener(banner)
        assertEquals("SAVE10", promoCodes.pendingPromoCode)

        signIn(server, PHONE)
        val cart = server.shop.customerCart(server.shop.customer(PHONE)!!)
        GlobalContext.get().get<UserSession>().setCartId(cart.id)
        fragment.bannerClickListener(banner)
        idleUntil { promoCodes.promoStatus.value == true }
        // The cart the app addresses (a guest cart made before the login comes first) holds the code.
        assertEquals("SAVE10", server.shop.carts[GlobalContext.get().get<UserSession>().cartId]!!.coupon)
    }

    private companion object {
        const val PHONE = "0501234567"
    }
}
