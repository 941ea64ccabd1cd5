package com.app.features.orderdetails

import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.cart.actions2.SuccessState
import app.common.OrderController
import com.app.R
import com.app.core.fragment.CancelOrderChangesBottomSheet
import com.app.features.editcart.EditMyCartFragment
import com.app.ui.models.product.AppProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import testing.placeOrder
import testing.layOut
import testing.clickableNode

/** Order editing from an order's details: "Edit your cart here" opens the order's edit on the server and the edit screen; discarding cancels the edit there. */
@RunWith(RobolectricTestRunner::class)
class OrderEditFromDetailsTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0277777777"

    @Test
    fun editOpensOnTheServerAndDiscardCancelsIt() {
        val activity = launchMain()
        signIn(server, phone)
        val order = placeOrder(server, phone)

        activity.navController.navigate(R.id.orderDetailsFragment, bundleOf("orderNumber" to order.number))
        val details = awaitValue { activity.currentFragment as? OrderDetailsFragment }
        val list: RecyclerView = details.binding.itemsList
        val edit = awaitValue { clickableNode(layOut(list), activity.getString(R.string.edit_your_cart_here)) }
        edit.config[SemanticsActions.OnClick].action!!.invoke()

        // The app opened the order's edit on the server; the edit screen lists the order's line from it.
        val editScreen = awaitValue { activity.currentFragment as? EditMyCartFragment }
        val opened = awaitValue { order.substitutions.singleOrNull() }
        assertEquals("ORDER_EDIT" to "pending", opened.type to opened.status)
        val loaded = awaitValue { editScreen.getViewModel().currentState.value as? SuccessState }
        assertEquals("SKU001", (loaded.items.single() as AppProduct.CartProduct).sku)

        // Discarding the changes cancels the edit on the server and leaves the edit screen.
        activity.navController.navigate(R.id.cancelOrderChangesBottomSheet)
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        val sheet = awaitValue { host.childFragmentManager.fragments.filterIsInstance<CancelOrderChangesBottomSheet>().firstOrNull()?.view }
        val discard = awaitValue { clickableNode(sheet, activity.getString(R.string.cancel_order_changes_confirm)) }
        discard.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { opened.status == "cancelled" }
        awaitValue { activity.currentFragment as? OrderDetailsFragment }
        assertFalse(GlobalContext.get().get<OrderController>().loadingFlow.value)
    }
}
