package com.app.features.cart

import android.view.View
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.app.R
import com.app.cart.databinding.CartBottomViewBinding
import com.app.cart.databinding.CartProductItemViewLayoutBinding
import com.app.features.cart.views.CartBottomView_
import com.app.features.cart.views.CartProductItem_
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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

/** Main's cart tab shows the customer's cart from the stand-in server (its line and subtotal); + on the line raises its quantity there; a refresh during a load starts no second one. */
@RunWith(RobolectricTestRunner::class)
class CartScreenTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun cartTabShowsTheServerCartAndIncrements() {
        val activity = launchMain()
        signIn(server, PHONE)
        val cart = server.shop.customerCart(server.shop.customer(PHONE)!!)
        cart.items += Item(1, "SKU008", 2.0)

        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.cart
        val fragment = awaitValue { activity.currentFragment as? CartFragment }
        val list = fragment.binding.rvShoppingCart
        val adapter = awaitValue { list.adapter as? EpoxyControllerAdapter }
        idleUntil { adapter.copyOfModels.any { it is CartProductItem_ } }
        // The line's view, the list laid out again as the models change.
        fun holderOf(model: Class<*>) = awaitValue {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            list.findViewHolderForAdapterPosition(adapter.copyOfModels.indexOfFirst { model.isInstance(it) })
        }.itemView
        fun row() = CartProductItemViewLayoutBinding.bind(holderOf(CartProductItem_::class.java)).productView.binding
        assertEquals("Carrots 1kg", row().productName.text.toString())
        assertEquals("2.00 piece", row().productQuantity.text.toString())
        val bottom = CartBottomViewBinding.bind(holderOf(CartBottomView_::class.java))
        // Two at 14.
        assertEquals(fragment.getString(R.string.application_currency, "28"), bottom.totalPrice.text.toString())

        // The + button of the line.
        row().btnDelete2.performClick()
        idleUntil { cart.items.firstOrNull { it.sku == "SKU008" }?.qty == 3.0 }
        idleUntil { row().productQuantity.text.toString() == "3.00 piece" }

        // A refresh while the cart loads already with no previously-bought list leaves that load alone: no second load starts.
        val viewModel = fragment.viewModel
        idleUntil { viewModel.stateMachine.state is CartState.LoadingDataSuccess }
        viewModel.handleEvent(CartEvent.OnRefresh(null))
        val loading = viewModel.stateMachine.state
        viewModel.refresh()
        assertSame(loading, viewModel.stateMachine.state)
    }

    private companion object {
        const val PHONE = "0501234567"
    }
}
