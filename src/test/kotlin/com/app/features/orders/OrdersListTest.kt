/*
 * Signs in, places one order, opens the orders page in all-orders mode and checks the order row's
 * number text. The list is measured and laid out by hand at a fixed 1080 by 1920 size, because the
 * view holder lookup finds nothing until a layout pass has run. The expected text goes through the
 * same order_number string resource as the app, filled with the server's order number.
 */
package com.app.features.orders

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.core.enums.OrdersPageMode
import com.app.features.orders.databinding.OrderItemViewBinding
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain
import testing.placeOrder
import testing.signIn

/** The orders screen lists a signed-in customer's placed order from the stand-in shop server. */
@RunWith(RobolectricTestRunner::class)
class OrdersListTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0244444444"

    @Test
    fun placedOrderIsListed() {
        val activity = launchMain()
        signIn(server, phone)
        val order = placeOrder(server, phone)
        activity.navController.navigate(R.id.nav_action_3d3, bundleOf("mode" to OrdersPageMode.ALL_ORDERS))
        val fragment = awaitValue { activity.currentFragment as? OrdersFragment }
        val list: RecyclerView = fragment.binding.ordersList
        // The orders count header, then the order's row.
        idleUntil { list.adapter?.itemCount == 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = OrderItemViewBinding.bind(awaitValue { list.findViewHolderForAdapterPosition(1) }.itemView)
        // The comparison is exact, so any extra text in the row's number view fails the test.
        assertEquals(activity.getString(R.string.order_number, order.number), row.orderNumber.text.toString())
    }
}
