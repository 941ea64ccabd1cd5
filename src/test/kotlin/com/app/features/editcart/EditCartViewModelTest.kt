package com.app.features.editcart

import app.cart.actions2.EditCartViewModel
import app.cart.actions2.OnQuantityDecreaseEvent
import app.cart.actions2.SuccessState
import app.cart.sync.CartTotalsCalculator
import cartedit.LoadCartEvent
import com.app.ui.models.product.AppProduct
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import server.Substitution
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.placeOrder
import testing.signIn

/** The lines of a placed order being edited load from the stand-in shop server, and a lowered quantity reaches it. */
@RunWith(RobolectricTestRunner::class)
class EditCartViewModelTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0244444444"

    @Test
    fun orderEditLoadsAndLowersQuantity() {
        signIn(server, phone)
        val order = placeOrder(server, phone)
        val shop = server.shop
        val edit = Substitution(900, order, "ORDER_EDIT").also { shop.substitutions += it; order.substitutions += it }

        // The total check has no rule in the tree yet (see report); it takes no part in loading or lowering.
        val koin = GlobalContext.get()
        val viewModel = EditCartViewModel(koin.get(), koin.get(), koin.get(), CartTotalsCalculator { _, _, _ -> true }, koin.get(), koin.get())
        viewModel.setEvent(LoadCartEvent)
        val loaded = awaitValue { viewModel.currentState.value as? SuccessState }
        val line = loaded.items.single() as AppProduct.CartProduct
        assertEquals("SKU001", line.sku)
        assertEquals(2f, line.cartQuantity)
        assertEquals(order.grand, loaded.paymentSummary.originalTotal, 0.001)

        viewModel.setEvent(OnQuantityDecreaseEvent(line))
        idleUntil { edit.items.single()["final_qty"] == 1.0 }
        assertEquals(1f, ((viewModel.currentState.value as SuccessState).items.single() as AppProduct.CartProduct).cartQuantity)
    }
}
