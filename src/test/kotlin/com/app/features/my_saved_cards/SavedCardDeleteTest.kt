package com.app.features.my_saved_cards

import androidx.compose.ui.semantics.SemanticsActions
import com.app.R
import com.app.features.account.AccountFragment
import com.app.features.account.databinding.FragmentDeleteMySavedCardBinding
import com.app.features.account.databinding.ItemMySavedCardBinding
import com.app.features.my_saved_cards.delete.DeleteMySavedCardFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.clickableNode
import testing.idleUntil
import testing.launchMain
import testing.signIn

/** Job 27: the account tab's saved-cards row lists the customer's cards; a card's delete asks in its sheet and removes it on the server. */
@RunWith(RobolectricTestRunner::class)
class SavedCardDeleteTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0222222223"

    @Test
    fun savedCardIsDeleted() {
        signIn(server, phone)
        server.shop.customer(phone)!!.apply { firstname = "Sara"; lastname = "Adel" }.cards += mutableMapOf<String, Any?>("card_id" to "c1",
            "card_number" to "400555******0001", "card_holder_name" to "Sara", "payment_option" to "VISA", "expiry_date" to "12/30", "token_name" to "tok1")
        val activity = launchMain()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_action_2d5
        val account = awaitValue { activity.currentFragment as? AccountFragment }
        awaitValue { clickableNode(account.requireView(), "Saved cards") }.config[SemanticsActions.OnClick].action!!.invoke()

        val screen = awaitValue { activity.currentFragment as? MySavedCardsFragment }
        val list = screen.binding.recyclerView
        idleUntil { list.adapter?.itemCount == 2 && list.getChildAt(1) != null }
        val row = ItemMySavedCardBinding.bind(list.getChildAt(1))
        assertEquals("400555******0001", row.titleText.text.toString())
        row.detailText.performClick()

        val sheet = awaitValue { activity.currentFragment?.childFragmentManager?.fragments?.filterIsInstance<DeleteMySavedCardFragment>()?.firstOrNull()?.view
            ?: screen.parentFragmentManager.fragments.filterIsInstance<DeleteMySavedCardFragment>().firstOrNull()?.view }
        FragmentDeleteMySavedCardBinding.bind(sheet).deleteButton.performClick()
        idleUntil { server.shop.customer(phone)!!.cards.isEmpty() && (screen.viewModel.stateFlow.value as? MySavedCardsState.LoadingDataSuccess)?.list?.isEmpty() == true }
    }
}
