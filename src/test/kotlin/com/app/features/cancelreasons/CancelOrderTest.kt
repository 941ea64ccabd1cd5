package com.app.features.cancelreasons

import androidx.appcompat.app.AppCompatActivity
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
import testing.idleUntil
import testing.placeOrder
import testing.signIn

/** Job 16: the cancel reasons view model, from TheApp's Koin graph, loads the shop's reasons and cancels the order with the one picked. */
@RunWith(RobolectricTestRunner::class)
class CancelOrderTest {
    private val server = ShopServer.start().also { System.setProperty("shop.server.url", it.url) }
    private val phone = "0255555555"

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    @Test
    fun orderIsCancelledWithAReason() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        signIn(server, phone)
        val order = placeOrder(server, phone)

        val viewModel = GlobalContext.get().get<CancelReasonsViewModel> { parametersOf(order.number) }
        val loaded = awaitValue { viewModel.eventLiveData.value as? CancelReasonsState.LoadingDataSuccess }
        assertEquals(listOf("Ordered by mistake", "Delivery time too long", "Found a better price"), loaded.reasons)

        viewModel.submitReason("Ordered by mistake")
        idleUntil { viewModel.eventLiveData.value == CancelReasonsState.OrderCancelled }
        assertEquals("canceled", order.status)
        assertEquals("Ordered by mistake", order.cancelReason)
    }
}
