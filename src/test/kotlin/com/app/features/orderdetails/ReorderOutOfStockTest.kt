/*
 * Marks a placed order complete and sets SKU001's stock to zero on the server, then reorders from
 * a details screen opened directly by order number. The out-of-stock sheet is found among the nav
 * host's child fragments. Its root view is itself the RecyclerView of rows. After the sheet
 * appears, the test checks both the product's name in it and the still-empty server cart.
 */
package com.app.features.orderdetails

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.features.outofstockproducts.OutOfStockProductsFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.launchMain
import testing.signIn
import testing.placeOrder
import testing.rows
import testing.viewTexts

/** Reordering an order whose item is out of stock shows that item first and puts nothing in the server's cart. */
@RunWith(RobolectricTestRunner::class)
class ReorderOutOfStockTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0277777777"

    @Test
    fun reorderShowsTheOutOfStockItemFirst() {
        val activity = launchMain()
        signIn(server, phone)
        val order = placeOrder(server, phone).apply { status = "complete" }
        // Stock changes only after the order is placed, so the order still holds the item and only
        // the reorder runs into the shortage.
        server.shop.products.first { it.sku == "SKU001" }.stock = 0.0

        activity.navController.navigate(R.id.orderDetailsFragment, bundleOf("orderNumber" to order.number))
        val list: RecyclerView = awaitValue { activity.currentFragment as? OrderDetailsFragment }.binding.itemsList
        // Waits for the details rows to bind before looking up the reorder button; rows that are
        // not yet bound would not contain it.
        awaitValue { rows(list).flatMap(::viewTexts).takeIf { "Apples 1kg" in it } }
        rows(list).firstNotNullOf { it.findViewById<View>(R.id.loadingButton_142) }.findViewById<View>(R.id.button).performClick()

        // The order's out-of-stock item is listed; nothing went to the server's cart.
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        val sheet = awaitValue { host.childFragmentManager.fragments.filterIsInstance<OutOfStockProductsFragment>().firstOrNull()?.view as? RecyclerView }
        assertTrue("Apples 1kg" in rows(sheet).flatMap(::viewTexts))
        assertTrue(server.shop.customerCart(server.shop.customer(phone)!!).items.isEmpty())
    }
}
