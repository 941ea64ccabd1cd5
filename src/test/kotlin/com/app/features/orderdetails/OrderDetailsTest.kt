package com.app.features.orderdetails

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import server.Item
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain
import testing.signIn

/** Jobs 15 and 18: a delivered order tapped in the orders list opens its details (items and total from the stand-in server); reorder puts its items back in the customer's cart on the server. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0277777777"

    @Test
    fun deliveredOrderOpensAndReorders() {
        val activity = launchMain()
        signIn(server, phone)
        // As testing.placeOrder places it, with the full delivery address a checkout sends (the details mapping joins the street lines).
        val cart = server.shop.customerCart(server.shop.customer(phone)!!)
        cart.items += Item(1, "SKU001", 2.0)
        cart.address = mapOf("firstname" to "Mona", "lastname" to "Adel", "city" to "Cairo", "street" to listOf("12 Nile St"), "telephone" to phone)
        cart.payment = "cashondelivery"
        val order = server.shop.place(cart).apply { status = "complete" }

        activity.navController.navigate(R.id.nav_action_3d3, bundleOf("mode" to OrdersPageMode.ALL_ORDERS))
        val orders = awaitValue { activity.currentFragment as? OrdersFragment }
        val ordersList: RecyclerView = orders.binding.ordersList
        idleUntil { ordersList.adapter?.itemCount == 2 }
        layOut(ordersList)
        awaitValue { ordersList.findViewHolderForAdapterPosition(1) }.itemView.performClick()

        val details = awaitValue { activity.currentFragment as? OrderDetailsFragment }
        val list: RecyclerView = details.binding.itemsList
        val texts = awaitValue { rows(list).flatMap(::texts).takeIf { "Apples 1kg" in it } }
        val total = activity.getString(R.string.cart_item_price, AppUiHelpers.formatDecimal(order.grand))
        assertTrue(texts.toString(), total in texts)

        val reorder = server.shop.customerCart(server.shop.customer(phone)!!)
        assertTrue(reorder.items.isEmpty())
        // The reorder row's button (a LoadingButton; its inner button takes the click).
        rows(list).firstNotNullOf { it.findViewById<View>(R.id.loadingButton_142) }.findViewById<View>(R.id.button).performClick()
        idleUntil { reorder.items.isNotEmpty() }
        assertEquals(listOf("SKU001" to 2.0), reorder.items.map { it.sku to it.qty })
    }

    private fun layOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** Each row of [list], scrolled into view in turn. */
    private fun rows(list: RecyclerView): List<View> = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { i ->
        list.scrollToPosition(i)
        layOut(list).findViewHolderForAdapterPosition(i)?.itemView
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
