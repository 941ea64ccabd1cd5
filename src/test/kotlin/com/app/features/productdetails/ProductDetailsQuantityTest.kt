package com.app.features.productdetails

import androidx.compose.ui.semantics.SemanticsActions
import app.di.UserSession
import app.navigation.ActionHomeFragmentToProductDetailsFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.clickableNode
import testing.composeTexts
import testing.idleUntil
import testing.launchMain
import testing.signIn

/** After + on product details the screen shows the cart's quantity between - and +, and + again raises it on the server. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsQuantityTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun secondPlusRaisesTheQuantity() {
        val activity = launchMain()
        signIn(server, "0266666688")
        activity.navController.navigate(ActionHomeFragmentToProductDetailsFragment("tomatoes-1kg", false))
        val fragment = awaitValue { activity.currentFragment as? ProductDetailsFragment }
        awaitValue { clickableNode(fragment.requireView(), "+") }.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { serverQuantity("SKU005") == 1.0 }

        // The shop sells its products by the piece (cart_control unit), so the quantity reads "1.00 piece".
        awaitValue { clickableNode(fragment.requireView(), "-")?.takeIf { "1.00 piece" in composeTexts(fragment.requireView()) } }
        clickableNode(fragment.requireView(), "+")!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { serverQuantity("SKU005") == 2.0 }
    }

    /** The quantity of [sku] in the cart the app addresses, as the server holds it. */
    private fun serverQuantity(sku: String): Double? {
        val cartId = GlobalContext.get().get<UserSession>().preferences.readString("preferences.current_user_cart_id_1")
        return server.shop.carts[cartId]?.items?.firstOrNull { it.sku == sku }?.qty
    }
}
