package com.app.features.editcart

import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.os.bundleOf
import app.cart.actions2.SuccessState
import app.cart.review.NavigateToThankYouScreenMarker
import app.cart.sync.CartItemSyncer
import app.cart3.CartStore
import app.common.OrderController
import com.app.R
import com.app.core.enums.OrderConfirmationMode
import com.app.features.additionalitems.ReviewAdditionalItemsFragment
import com.app.features.cart.CartFragment
import com.app.features.orderconfirmation.OrderConfirmationFragment
import com.app.ui.models.product.AppProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.dismissNoteSheetByTapOutside
import testing.idleUntil
import testing.launchMain
import testing.signIn
import java.util.Base64
import testing.placeOrder
import testing.clickableNode

/** A placed order's edit opens from its confirmation in Main, lists the order's line from the server (its note sheet goes when dismissed by a tap outside it), and an item added to it is confirmed there. */
@RunWith(RobolectricTestRunner::class)
class EditOrderTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0277777777"

    @Test
    fun placedOrderEditedWithAnAddedItem() {
        val activity = launchMain()
        signIn(server, phone)
        val order = placeOrder(server, phone)

        // The confirmation's "Edit your cart here" makes this order the one being edited.
        activity.navController.navigate(R.id.orderConfirmedFragment, bundleOf("mode" to OrderConfirmationMode.DEFAULT, "orderOneNumber" to order.number))
        val confirmation = awaitValue { activity.currentFragment as? OrderConfirmationFragment }
        val editButton = awaitValue { clickableNode(confirmation.requireView(), activity.getString(R.string.edit_your_cart_here)) }
        editButton.config[SemanticsActions.OnClick].action!!.invoke()
        val orders = GlobalContext.get().get<OrderController>()
        idleUntil { orders.orderNumber == order.number }
        // The app opened the order's edit on the server.
        val edit = awaitValue { order.substitutions.singleOrNull() }
        awaitValue { activity.currentFragment as? CartFragment }

        // The edit screen (Main's action to it) lists the order's line from the server.
        activity.navController.navigate(R.id.nav_action_87)
        val editScreen = awaitValue { activity.currentFragment as? EditMyCartFragment }
        val loaded = awaitValue { editScreen.getViewModel().currentState.value as? SuccessState }
        val line = loaded.items.single() as AppProduct.CartProduct
        assertEquals("SKU001", line.sku)
        assertEquals(2f, line.cartQuantity)
        // The line's note sheet, dismissed by a tap outside it, goes.
        dismissNoteSheetByTapOutside(editScreen.requireView())

        // One SKU002 added while editing, through the edit's cart updater, then reviewed and confirmed.
        val added = server.shop.products.first { it.sku == "SKU002" }
        val product = line.copy(id = Base64.getEncoder().encodeToString(added.id.toString().toByteArray()), sku = added.sku, name = added.name,
            price = added.finalPrice, urlKey = added.urlKey, key = added.sku, cartItemId = "", cartQuantity = 0f)
        try {
            GlobalContext.get().get<CartItemSyncer>().syncCartItem(product, 1f)
            activity.navController.navigate(R.id.reviewAdditionalItemsFragment)
            val review = awaitValue { activity.currentFragment as? ReviewAdditionalItemsFragment }
            val viewModel = review.getViewModel()
            awaitValue { viewModel.currentState.value.toString().takeIf { "SKU002" in it } }
            viewModel.setEvent(NavigateToThankYouScreenMarker)

            idleUntil { edit.status == "submitted" }
            assertEquals(listOf("SKU002" to 1.0), edit.additionals.map { it["sku"] to it["qty"] })
            assertTrue(order.lines.any { it.sku == "SKU002" && it.qty == 1.0 })
            awaitValue { activity.currentFragment as? OrderConfirmationFragment }
        } finally {
            CartStore.urlStates.remove(product.key)
            CartStore.quantities.remove(product.key)
            CartStore.updateItemCount()
        }
    }
}
