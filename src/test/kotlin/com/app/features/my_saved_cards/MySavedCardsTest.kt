package com.app.features.my_saved_cards

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.di.UserSession
import app.graphql.InitiateOtpLoginMutation
import app.graphql.LoginByOtpData
import app.graphql.VerifyCustomerMutation
import com.apollographql.apollo3.ApolloClient
import com.app.features.account.databinding.ItemMySavedCardBinding
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ShopServer

/** Job 27: a signed-in customer's saved cards, loaded from the stand-in shop server through the screen's view model from TheApp's Koin graph. */
@RunWith(RobolectricTestRunner::class)
class MySavedCardsTest {
    private val server = ShopServer.start().also { System.setProperty("shop.server.url", it.url) }
    private val phone = "0222222222"

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    @Test
    fun savedCardsAreListed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val client = ApolloClient.Builder().serverUrl(server.url).build()
        runBlocking { client.mutation(InitiateOtpLoginMutation(phone)).execute() }
        val tokens = (runBlocking { client.mutation(VerifyCustomerMutation(server.lastOtp(phone)!!, phone)).execute() }.data as LoginByOtpData).loginByOtp
        GlobalContext.get().get<UserSession>().saveTokens(tokens.token!!, tokens.refreshToken)
        server.shop.customer(phone)!!.cards += mutableMapOf<String, Any?>("card_id" to "c1", "card_number" to "400555******0001",
            "card_holder_name" to "Sara", "payment_option" to "VISA", "expiry_date" to "12/30", "token_name" to "tok1")

        val fragment = MySavedCardsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val deadline = System.currentTimeMillis() + 10_000
        while (fragment.viewModel.stateFlow.value !is MySavedCardsState.LoadingDataSuccess && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val list = fragment.binding.recyclerView
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("400555******0001", ItemMySavedCardBinding.bind(list.getChildAt(1)).titleText.text.toString())
    }
}
