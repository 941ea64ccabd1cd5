package com.app.features.my_saved_cards

import androidx.appcompat.app.AppCompatActivity
import com.app.features.account.databinding.ItemMySavedCardBinding
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.idleUntil
import testing.signIn

/** A signed-in customer's saved cards, loaded from the stand-in shop server through the screen's view model from TheApp's Koin graph. */
@RunWith(RobolectricTestRunner::class)
class MySavedCardsTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0222222222"

    @Test
    fun savedCardsAreListed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        signIn(server, phone)
        server.shop.customer(phone)!!.cards += mutableMapOf<String, Any?>("card_id" to "c1", "card_number" to "400555******0001",
            "card_holder_name" to "Sara", "payment_option" to "VISA", "expiry_date" to "12/30", "token_name" to "tok1")

        val fragment = MySavedCardsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding.recyclerView
        // The header and the card, once the cards have loaded and the controller has built its models off the main thread.
        idleUntil { fragment.viewModel.stateFlow.value is MySavedCardsState.LoadingDataSuccess && list.adapter!!.itemCount == 2 }
        assertEquals("400555******0001", ItemMySavedCardBinding.bind(list.getChildAt(1)).titleText.text.toString())
    }
}
