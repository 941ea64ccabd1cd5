/*
 * Builds an order with a SKU001 line that is out of stock and a SKU002 line that is in stock,
 * reorders it from its details, and acts on the resulting sheet twice. The sheet's rows are
 * captured once and reused. The Proceed view is found by its visible text, and the header row's
 * image closes the sheet. Proceed must run first, so the server cart can be checked to hold only
 * the in-stock line.
 */
package com.app.features.outofstockproducts

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.features.orders.databinding.ItemOrderRemoveProductsOutOfStockHeaderLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Line
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.openOrderFromAccount
import testing.placeOrder
import testing.rows
import testing.signIn

/** Reorder of an order with an out-of-stock item (account tab, my orders): the sheet's "Proceed to cart" puts the in-stock items in the server's cart; its close dismisses it. */
@RunWith(RobolectricTestRunner::class)
class OutOfStockProceedTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0277777718"

    @Test
    fun proceedReordersTheInStockItemsAndCloseDismisses() {
        signIn(server, phone)
        // Adds a second line to the completed order, SKU002 at quantity 1.0, which stays in stock
        // unlike SKU001 below.
        placeOrder(server, phone).apply { status = "complete"; lines += Line("SKU002", "Bananas 1kg", 1.0, 30.0, 999) }
        server.shop.products.first { it.sku == "SKU001" }.stock = 0.0
        val details = openOrderFromAccount(server, phone)
        rows(details.binding.itemsList).firstNotNullOf { it.findViewById<View>(R.id.loadingButton_142) }.findViewById<View>(R.id.button).performClick()

        val sheets = details.parentFragmentManager
        val list = awaitValue { sheets.fragments.filterIsInstance<OutOfStockProductsFragment>().firstOrNull()?.view as? RecyclerView }
        val sheetRows = rows(list)
        // Searches each row for a view whose text contains "Proceed to cart" and clicks the first
        // match; firstNotNullOf throws if no row has one.
        sheetRows.firstNotNullOf { row -> arrayListOf<View>().also { row.findViewsWithText(it, "Proceed to cart", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() }.performClick()
        val cart = server.shop.customerCart(server.shop.customer(phone)!!)
        idleUntil { cart.items.isNotEmpty() }
        assertEquals(listOf("SKU002" to 1.0), cart.items.map { it.sku to it.qty })

        ItemOrderRemoveProductsOutOfStockHeaderLayoutBinding.bind(sheetRows.first()).image.performClick()
        // The sheet counts as closed only when no OutOfStockProductsFragment is left in the
        // manager.
        idleUntil { sheets.fragments.none { it is OutOfStockProductsFragment } }
    }
}
