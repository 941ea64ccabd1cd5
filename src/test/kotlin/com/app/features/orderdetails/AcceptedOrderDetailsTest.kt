/*
 * Drives the main activity through sign-in, order placement and the orders list, then opens the
 * placed order's details. The test changes the order's status on the server before it navigates,
 * so the list loads the order already accepted. Each wait helper polls until the UI catches up,
 * which keeps the steps in order: the list loads, is laid out, a row is clicked, and then the
 * details fill.
 */
package com.app.features.orderdetails

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.core.enums.OrdersPageMode
import com.app.features.orders.OrdersFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain
import testing.layOut
import testing.placeOrder
import testing.rows
import testing.signIn
import testing.viewTexts

/** An order the store has accepted (status accept_new_order) opens its details from the orders list like any placed order. */
@RunWith(RobolectricTestRunner::class)
class AcceptedOrderDetailsTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0277777778"

    @Test
    fun acceptedOrderOpens() {
        val activity = launchMain()
        signIn(server, phone)
        server.shop.setStatus(placeOrder(server, phone).number, "accept_new_order")

        activity.navController.navigate(R.id.nav_action_3d3, bundleOf("mode" to OrdersPageMode.ALL_ORDERS))
        val orders = awaitValue { activity.currentFragment as? OrdersFragment }
        val ordersList: RecyclerView = orders.binding.ordersList
        // Two items are expected: the list's header row, then the single order row, so adapter
        // position 1 is the order.
        idleUntil { ordersList.adapter?.itemCount == 2 }
        layOut(ordersList)
        awaitValue { ordersList.findViewHolderForAdapterPosition(1) }.itemView.performClick()

        val details = awaitValue { activity.currentFragment as? OrderDetailsFragment }
        awaitValue { rows(details.binding.itemsList).flatMap(::viewTexts).takeIf { "Apples 1kg" in it } }
    }
}
