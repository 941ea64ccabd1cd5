package com.app.features.orderrating

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.di.UserSession
import app.features.statebuilders.ActionOrderDetailsFragmentToOrderRatingBottomSheet
import app.graphql.InitiateOtpLoginMutation
import app.graphql.LoginByOtpData
import app.graphql.VerifyCustomerMutation
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.orderrating.glue.OrderRatingClickListener
import server.Item
import server.ShopServer

/** Job 17: a delivered order is rated from its rating sheet; the criteria load from and the rating goes to the stand-in shop server. */
@RunWith(RobolectricTestRunner::class)
class OrderRatingSheetTest {
    private val server = ShopServer.start().also { System.setProperty("shop.server.url", it.url) }
    private val phone = "0233333333"

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        shadowOf(Looper.getMainLooper()).idle()
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun deliveredOrderIsRated() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val client = ApolloClient.Builder().serverUrl(server.url).build()
        runBlocking { client.mutation(InitiateOtpLoginMutation(phone)).execute() }
        val tokens = (runBlocking { client.mutation(VerifyCustomerMutation(server.lastOtp(phone)!!, phone)).execute() }.data as LoginByOtpData).loginByOtp
        GlobalContext.get().get<UserSession>().saveTokens(tokens.token!!, tokens.refreshToken)
        val shop = server.shop
        val cart = shop.customerCart(shop.customer(phone)!!)
        cart.items += Item(1, "SKU001", 2.0)
        cart.address = mapOf("city" to "Cairo")
        cart.payment = "cashondelivery"
        val order = shop.place(cart)
        shop.setStatus(order.number, "complete")

        val sheet = OrderRatingBottomSheet()
        sheet.arguments = ActionOrderDetailsFragmentToOrderRatingBottomSheet(order.id.toString()).arguments
        sheet.show(activity.supportFragmentManager, "rating")
        idleUntil { sheet.getViewModel().state.value is OrderRateState.LoadingDataSuccess }
        assertEquals(1, sheet.binder.contentFlipper.displayedChild)
        assertEquals(4, sheet.binder.ratingGroup.childCount)

        sheet.binder.ratingSlider.value = 5f
        OrderRatingClickListener(sheet, 0).onClick(sheet.binder.submitButton)
        idleUntil { !sheet.isAdded }
        assertEquals(5, order.rating.single()["rate"])
        assertFalse(sheet.isAdded)
    }
}
