package com.app.features.orderconfirmation

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import app.ui.util.AppUiHelpers
import com.app.R
import com.app.core.enums.OrderConfirmationMode
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Item
import testing.ShopRule
import testing.awaitValue
import testing.launchMain
import testing.signIn

/** Job 14: after an order is placed (as testing.placeOrder does, with a full address), the confirmation screen in Main shows its number and total from the stand-in shop server. */
@RunWith(RobolectricTestRunner::class)
class OrderConfirmationTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0266666666"

    @Test
    fun placedOrderIsConfirmed() {
        val activity = launchMain()
        signIn(server, phone)
        // As placeOrder places it, with the full delivery address a checkout sends (the screen's mapping joins the street lines).
        val cart = server.shop.customerCart(server.shop.customer(phone)!!)
        cart.items += Item(1, "SKU001", 2.0)
        cart.address = mapOf("firstname" to "Mona", "lastname" to "Adel", "city" to "Cairo", "street" to listOf("12 Nile St"), "telephone" to phone)
        cart.payment = "cashondelivery"
        val order = server.shop.place(cart)
        activity.navController.navigate(R.id.orderConfirmedFragment, bundleOf("mode" to OrderConfirmationMode.DEFAULT, "orderOneNumber" to order.number))
        val fragment = awaitValue { activity.currentFragment as? OrderConfirmationFragment }
        val number = activity.getString(R.string.order_number, order.number)
        val texts = awaitValue { texts(fragment.requireView()).takeIf { number in it } }
        val total = activity.getString(R.string.order_total) + " " + activity.getString(R.string.core_currency, AppUiHelpers.formatDecimal(order.grand))
        assertTrue(texts.toString(), total in texts)
    }

    private fun texts(view: View): List<String> {
        val root = (view as ViewGroup).getChildAt(0) as? RootForTest ?: return emptyList()
        fun collect(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::collect)
        return collect(root.semanticsOwner.unmergedRootSemanticsNode)
    }
}
