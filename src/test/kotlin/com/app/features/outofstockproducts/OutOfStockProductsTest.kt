/*
 * Covers the out-of-stock screen two ways. First, it renders the screen as a dialog fragment in a
 * bare activity with one product. Second, it calls the dispatch functions of both the order and
 * the cart state machines. The rendered case builds its arguments with the same navigation action
 * class that order details uses, so the row count and texts all follow from that single product.
 * The dispatch case needs no UI. It feeds each DispatchFunction a loading state and a failed-load
 * event, then checks the transition's target state.
 */
package com.app.features.outofstockproducts

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.features.statebuilders.ActionOrderDetailsFragmentToOutOfStockProductsFragment
import app.flow.DispatchFunction
import com.app.core.models.AppOrderProduct
import com.app.features.orders.R
import com.app.features.orders.databinding.ItemOrderRemoveProductsOutOfStockDescriptionLayoutBinding
import com.app.features.orders.databinding.ItemOrderRemoveProductsOutOfStockHeaderLayoutBinding
import com.app.features.orders.databinding.OrderOutOfStockBottomViewBinding
import com.app.features.orders.databinding.OrderOutOfStockProductItemViewBinding
import com.app.features.cart.remove_products_out_of_stock.OutOfStockProductsEvent as CartEvent
import com.app.features.cart.remove_products_out_of_stock.OutOfStockProductsState as CartState
import com.tinder.StateMachine.Graph.State.TransitionTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ShopRule

/** The out-of-stock items of an order, opened with the arguments order details passes, its view model from TheApp's Koin graph. */
@RunWith(RobolectricTestRunner::class)
class OutOfStockProductsTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun outOfStockItemsAreListed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The only product passed in; its name, Milk, is what the product row must show.
        val milk = AppOrderProduct("1", "SKU001", 2f, null, "Milk", 12.5, 0.0, 0f, "milk")
        val fragment = OutOfStockProductsFragment()
        fragment.arguments = ActionOrderDetailsFragmentToOutOfStockProductsFragment("100001", false, arrayOf(milk)).arguments
        fragment.show(activity.supportFragmentManager, "outOfStock")
        // Idling the main looper lets the show transaction commit and the list bind before the
        // view is read.
        shadowOf(Looper.getMainLooper()).idle()

        val list = fragment.requireView() as RecyclerView
        // Four rows for one product: header, description, the product itself and the bottom action
        // row.
        assertEquals(4, list.adapter!!.itemCount)
        // Reads the attached children, which relies on all four rows fitting on screen at once.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val res = activity.resources
        assertEquals(res.getString(R.string.orderRemoveOutOfStockItemsTitle),
            ItemOrderRemoveProductsOutOfStockHeaderLayoutBinding.bind(rows[0]).text.text.toString())
        // The plural form is picked for a count of 1, with "1" as its format argument.
        assertEquals(res.getQuantityString(R.plurals.orderRemoveOutOfStockItemsDescription, 1, "1"),
            ItemOrderRemoveProductsOutOfStockDescriptionLayoutBinding.bind(rows[1]).messageLabel.text.toString())
        assertEquals("Milk", OrderOutOfStockProductItemViewBinding.bind(rows[2]).title.text.toString())
        val bottom = OrderOutOfStockBottomViewBinding.bind(rows[3]).actionButton
        // The action button must be both visible and fully opaque.
        assertEquals(View.VISIBLE to 1f, bottom.visibility to bottom.alpha)
    }

    // TheApp's one-time setup runs once a process, so this case takes a plain application.
    @Test
    @Config(application = Application::class)
    fun aFailedLoadShowsTheFailedState() {
        // The call returns the machine's answer for this state and event; the cast fails the test
        // unless it is a transition.
        val order = DispatchFunction(12)(OutOfStockProductsState.LoadingData, OutOfStockProductsEvent.OnLoadingFailed()) as TransitionTo<*, *>
        assertTrue(order.toState is OutOfStockProductsState.LoadingDataFailed)
        // The cart feature's own state and event types, imported under aliases, go through the
        // same check.
        val cart = DispatchFunction(5)(CartState.LoadingData, CartEvent.OnLoadingFailed()) as TransitionTo<*, *>
        assertTrue(cart.toState is CartState.LoadingDataFailed)
    }
}
