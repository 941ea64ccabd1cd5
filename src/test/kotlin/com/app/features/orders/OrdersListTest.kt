package com.app.features.orders

import androidx.appcompat.app.AppCompatActivity
import com.app.core.enums.OrdersPageMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.ShopServer
import testing.awaitValue
import testing.placeOrder
import testing.signIn

/** Job 15: the orders list's view model, from TheApp's Koin graph, pages a signed-in customer's orders from the stand-in shop server. */
@RunWith(RobolectricTestRunner::class)
class OrdersListTest {
    private val server = ShopServer.start().also { System.setProperty("shop.server.url", it.url) }
    private val phone = "0244444444"

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    @Test
    fun customersOrdersAreListed() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        signIn(server, phone)
        val numbers = (1..2).map { placeOrder(server, phone).number }

        val viewModel = GlobalContext.get().get<OrdersViewModel> { parametersOf(OrdersPageMode.ALL_ORDERS) }
        viewModel.handleEvent(OrdersEvent.OnStart)
        viewModel.loadMoreOrders(1)
        val loaded = awaitValue { viewModel.eventLiveData.value as? OrdersState.LoadingDataSuccess }
        assertEquals(numbers.reversed(), loaded.orders.map { it.orderNumber })
        assertEquals(2, loaded.lastPageInfo.totalProductsCount)
    }
}
