/*
 * Opens the account tab, adds two cards to the customer's list on the server, and reaches the
 * saved-cards screen through its Compose row. The local delete helper waits for the header and
 * both card rows, finds a row by its masked number, taps its detail text and presses delete in the
 * sheet. The first delete asks for a card already taken off the server, so a snackbar shows and
 * two cards stay loaded. The second removes the only card the server still keeps.
 */
package com.app.features.my_saved_cards

import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import com.app.features.account.databinding.FragmentDeleteMySavedCardBinding
import com.app.features.account.databinding.ItemMySavedCardBinding
import com.app.features.my_saved_cards.delete.DeleteMySavedCardFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.clickableNode
import testing.idleUntil
import testing.openAccountTab

/**
 * The account tab's saved-cards row lists the customer's cards; a card's delete asks in its sheet. A card the
 * server no longer has shows the server's refusal and stays listed; a delete the server takes leaves the cards it keeps.
 */
@RunWith(RobolectricTestRunner::class)
class SavedCardDeleteTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0222222223"

    /**
     * Builds a card record in the shape the customer's card list holds; the token name comes from
     * the id, so c1 gives tok-c1.
     */
    private fun card(id: String, number: String) = mutableMapOf<String, Any?>("card_id" to id, "card_number" to number,
        "card_holder_name" to "Mona", "payment_option" to "VISA", "expiry_date" to "12/30", "token_name" to "tok-$id")

    @Test
    fun savedCardIsDeleted() {
        val account = openAccountTab(server, phone)
        val cards = server.shop.customer(phone)!!.cards
        cards += card("c1", "400555******0001")
        cards += card("c2", "400555******0002")
        awaitValue { clickableNode(account.requireView(), "Saved cards") }.config[SemanticsActions.OnClick].action!!.invoke()

        val activity = account.requireActivity() as com.app.features.main.MainActivity
        val screen = awaitValue { activity.currentFragment as? MySavedCardsFragment }
        val list = screen.binding.recyclerView
        fun delete(number: String) {
            // Position 0 is the header, so three items means both cards are listed; the
            // getChildAt(2) check waits until the second card row is laid out.
            idleUntil { (list.adapter?.itemCount ?: 0) >= 3 && list.getChildAt(2) != null }
            // single fails if no card row, or more than one, shows the number.
            val row = (1..2).map { ItemMySavedCardBinding.bind(list.getChildAt(it)) }.single { it.titleText.text.toString() == number }
            row.detailText.performClick()
            val sheet = awaitValue { screen.parentFragmentManager.fragments.filterIsInstance<DeleteMySavedCardFragment>().firstOrNull()?.view }
            FragmentDeleteMySavedCardBinding.bind(sheet).deleteButton.performClick()
        }

        // Removed on the server after the screen has loaded both cards, so the screen still offers
        // c2 for the first delete.
        cards.removeAll { it["card_id"] == "c2" }
        delete("400555******0002")
        awaitValue { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        assertEquals(2, (screen.viewModel.stateFlow.value as MySavedCardsState.LoadingDataSuccess).list.size)

        delete("400555******0001")
        // cards is the server's own list, so its emptying shows that the server took the delete;
        // the state check shows that the screen reloaded to match.
        idleUntil { cards.isEmpty() && (screen.viewModel.stateFlow.value as? MySavedCardsState.LoadingDataSuccess)?.list?.isEmpty() == true }
    }
}
