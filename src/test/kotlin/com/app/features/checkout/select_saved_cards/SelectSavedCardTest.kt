/*
 * Seeds two saved cards for a signed-in customer and reads them back through the saved-card
 * repository. It then opens the card sheet via the navigation controller, passing those cards as
 * its argument. A fragment result listener on the nav host's child manager catches what the sheet
 * sends back. The listener is registered before navigating so the result is not missed, and
 * tapping the second card row must return the repository's second card.
 */
package com.app.features.checkout.select_saved_cards

import androidx.core.os.bundleOf
import com.app.R
import com.app.core.models.AppSavedPaymentCard
import com.app.features.checkout.databinding.ItemSavedCardLayoutBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import savedcards.MySavedCardsRepository
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain
import testing.signIn

/** Checkout's card sheet: the customer's saved cards from the stand-in shop server are listed, and the one picked goes back to the opener. */
@RunWith(RobolectricTestRunner::class)
class SelectSavedCardTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0266666666"

    @Test
    fun pickedCardGoesBackToTheOpener() {
        signIn(server, phone)
        // Two cards: the VISA ending 0001 comes first and the MASTERCARD ending 0002 second, each
        // with its own id and token.
        listOf("0001" to "VISA", "0002" to "MASTERCARD").forEach { (end, kind) ->
            server.shop.customer(phone)!!.cards += mutableMapOf<String, Any?>("card_id" to "c$end", "card_number" to "400555******$end",
                "card_holder_name" to "Sara", "payment_option" to kind, "expiry_date" to "12/30", "token_name" to "tok$end")
        }
        // runBlocking takes the flow's first emission, so cards holds the list in the repository's
        // own order.
        val cards = runBlocking { GlobalContext.get().get<MySavedCardsRepository>().observeSavedCards().first() }
        val activity = launchMain()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost)!!
        // picked stays null unless the result listener fires.
        var picked: AppSavedPaymentCard? = null
        // Results are delivered only while the owner, the primary navigation fragment, is at least
        // started.
        host.childFragmentManager.setFragmentResultListener("on-card-selected", host.childFragmentManager.primaryNavigationFragment!!) { _, bundle ->
            picked = bundle.getParcelable("saved-card", AppSavedPaymentCard::class.java)
        }

        // The savedCards argument is passed as an array, hence toTypedArray.
        activity.navController.navigate(R.id.selectSavedCardBottomSheet, bundleOf("savedCards" to cards.toTypedArray()))
        val sheet = awaitValue { host.childFragmentManager.fragments.filterIsInstance<SelectSavedCardBottomSheetDialogFragment>().singleOrNull()?.takeIf { it.isResumed } }
        val list = sheet.binding.cardsRecyclerView
        // The header and one row per card, once the controller has built its models off the main thread.
        idleUntil { list.adapter?.itemCount == 3 && list.childCount == 3 }
        // Rows 1 and 2 must show the masked numbers in the repository's order.
        assertEquals(listOf("400555******0001", "400555******0002"), (1..2).map { ItemSavedCardLayoutBinding.bind(list.getChildAt(it)).tvCardName.text.toString() })

        // Child 2 is the second card row, the one ending 0002, which matches cards[1].
        ItemSavedCardLayoutBinding.bind(list.getChildAt(2)).cardContainer.performClick()
        idleUntil { !sheet.isAdded }
        assertEquals(cards[1], picked)
    }
}
