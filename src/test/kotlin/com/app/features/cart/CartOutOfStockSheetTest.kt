/*
 * Drives the main screen under Robolectric against the shop rule's server. After sign-in, the test
 * puts one line of five units of a three-in-stock SKU straight into the server's customer cart,
 * opens the cart tab, and waits for the cart count badge before pressing checkout. It then finds
 * the out-of-stock sheet among the nav host's child fragments, presses the sheet's bottom button,
 * and checks both the server cart and the badge. Every wait goes through awaitValue or idleUntil,
 * so each step waits for the app's asynchronous loads instead of running on fixed timing.
 */
package com.app.features.cart

import android.view.View
import com.app.R
import com.app.cart.databinding.CartBottomViewBinding
import com.app.cart.databinding.OutOfStockBottomViewBinding
import com.app.databinding.ActivityMainBinding
import com.app.features.cart.remove_products_out_of_stock.RemoveProductsOutOfStockBottomSheet
import com.app.features.cart.remove_products_out_of_stock.views.OutOfStockBottomView_
import com.app.features.cart.remove_products_out_of_stock.views.OutOfStockProductItem_
import com.app.features.cart.views.CartBottomView_
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import testing.holderOf

/**
 * Main's cart badge counts the server cart's lines; checkout with a line beyond the stock opens the
 * remove-out-of-stock sheet, whose delete button removes the line from the server's cart.
 */
@RunWith(RobolectricTestRunner::class)
class CartOutOfStockSheetTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun outOfStockLineRemovedThroughItsSheet() {
        val activity = launchMain()
        signIn(server, PHONE)
        // The customer is looked up by phone after signIn, and the !! fails the test at once if no
        // customer matches.
        val cart = server.shop.customerCart(server.shop.customer(PHONE)!!)
        // Five of SKU008, which has 3 in stock.
        cart.items += Item(1, "SKU008", 5.0)

        // Setting selectedItemId goes through the bottom navigation's selection listener, the same
        // path a tap on the cart tab takes.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.cart
        val fragment = awaitValue { activity.currentFragment as? CartFragment }
        val badge = (activity.binding as ActivityMainBinding).fabCart.cartCount
        // The badge counts lines, not units, so one line of five units shows "1".
        idleUntil { badge.visibility == View.VISIBLE && badge.text.toString() == "1" }

        // Checkout: the line beyond the stock blocks it, and the cart opens the remove-out-of-stock sheet.
        awaitValue { fragment.screenViewModel.eventLiveData.value as? CartState.LoadingDataSuccess }
        // Checkout is pressed only after the view model has reached LoadingDataSuccess, so the
        // click acts on loaded cart data.
        CartBottomViewBinding.bind(holderOf(fragment.binding.rvShoppingCart, CartBottomView_::class.java)).btnCheckOut
            .findViewById<View>(R.id.button).performClick()
        // The sheet is a child of the nav host fragment, not of the activity's own manager, so the
        // lookup goes through mainNavHost's childFragmentManager.
        val sheet = awaitValue {
            activity.supportFragmentManager.findFragmentById(R.id.mainNavHost)!!.childFragmentManager.fragments
                .firstOrNull { it is RemoveProductsOutOfStockBottomSheet } as RemoveProductsOutOfStockBottomSheet?
        }
        // The sheet's root view is itself the Epoxy list.
        val list = sheet.requireView() as EpoxyRecyclerView
        // The returned row view is not used; the step needs an OutOfStockProductItem_ row in the
        // list before the bottom button is pressed.
        holderOf(list, OutOfStockProductItem_::class.java)
        OutOfStockBottomViewBinding.bind(holderOf(list, OutOfStockBottomView_::class.java)).btnOutOfStock.performClick()

        // Removal is checked on the server cart first, then on the badge. With no lines left, the
        // badge is hidden (GONE) rather than showing 0.
        idleUntil { cart.items.none { it.sku == "SKU008" } }
        idleUntil { badge.visibility == View.GONE }
    }

    private companion object {
        const val PHONE = "0501234567"
    }
}
