/*
 * Walks a completed order from the orders list into its details, checks the shown item and the
 * formatted total, then taps reorder and inspects the customer's cart on the server. The status is
 * set directly on the order object that placeOrder returns. The order's grand value also feeds the
 * expected price string. The cart object is fetched once before the click and then polled, so the
 * checks rely on the server updating that same object. It must start empty, so that the later
 * equality shows the reorder filled it.
 */
package com.app.features.orderdetails

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.AppUiHelpers
import com.app.R
import com.app.core.enums.OrdersPageMode
import com.app.features.orders.OrdersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain
import testing.signIn
import testing.placeOrder
import testing.layOut
import testing.rows
import testing.viewTexts

/** A delivered order tapped in the orders list opens its details (items and total from the stand-in server); reorder puts its items back in the customer's cart on the server. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0277777777"

    @Test
    fun deliveredOrderOpensAndReorders() {
        val activity = launchMain()
        signIn(server, phone)
        val order = placeOrder(server, phone).apply { status = "complete" }

        activity.navController.navigate(R.id.nav_action_3d3, bundleOf("mode" to OrdersPageMode.ALL_ORDERS))
        val orders = awaitValue { activity.currentFragment as? OrdersFragment }
        val ordersList: RecyclerView = orders.binding.ordersList
        idleUntil { ordersList.adapter?.itemCount == 2 }
        layOut(ordersList)
        awaitValue { ordersList.findViewHolderForAdapterPosition(1) }.itemView.performClick()

        val details = awaitValue { activity.currentFragment as? OrderDetailsFragment }
        val list: RecyclerView = details.binding.itemsList
        val texts = awaitValue { rows(list).flatMap(::viewTexts).takeIf { "Apples 1kg" in it } }
        // Builds the expected total by passing the order's grand value through the app's decimal
        // formatter into the cart_item_price string, so the screen and the test format it the same
        // way.
        val total = activity.getString(R.string.cart_item_price, AppUiHelpers.formatDecimal(order.grand))
        assertTrue(texts.toString(), total in texts)

        val reorder = server.shop.customerCart(server.shop.customer(phone)!!)
        assertTrue(reorder.items.isEmpty())
        // The reorder row's button (a LoadingButton; its inner button takes the click).
        rows(list).firstNotNullOf { it.findViewById<View>(R.id.loadingButton_142) }.findViewById<View>(R.id.button).performClick()
        idleUntil { reorder.items.isNotEmpty() }
        // Expects exactly one cart line, SKU001 at quantity 2.0, taken from the placed order.
        assertEquals(listOf("SKU001" to 2.0), reorder.items.map { it.sku to it.qty })
    }
}
