/*
 * Signs in a recipient and a sender, then gives the sender an e-mail and two saved cards on the
 * server. It launches Main with the home and gift-card fragment classes, and navigates through the
 * gift-card graph to review and pay for 100. Three payments then run in order. The first uses a
 * new card with no approval queued and returns to review and pay. The second uses a new card after
 * FortSdk.approveNextPayment and reaches the thank-you screen. The third uses a saved card picked
 * from the sheet, pays 50, and also ends on thank-you. Each approval is queued just before its
 * payment.
 */
package com.app.features.giftcards.dortebex

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.os.bundleOf
import com.app.R
import com.app.features.checkout.databinding.ItemSavedCardLayoutBinding
import com.app.features.checkout.select_saved_cards.SelectSavedCardBottomSheetDialogFragment
import com.app.features.giftcards.reviewandpay.ReviewAndPayFragment
import com.app.features.giftcards.thankyou.ThankYouFragment
import com.app.features.main.MainActivity
import com.lannotix.fortpaymentsdk.FortSdk
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.clickableNode
import testing.composeTexts
import testing.idleUntil
import testing.launchMain
import testing.signIn

/**
 * Review and pay's "Add a new card" pays through the stand-in gateway (declined: back to review and pay;
 * approved: thank-you); a card picked in the saved-card sheet comes back to review and pay and pays.
 */
@RunWith(RobolectricTestRunner::class)
class NewCardGiftCardTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val recipient = "01033333333"
    private val sender = "01044444444"

    @Test
    fun aNewCardDeclinedGoesBackApprovedReachesThankYouAndAPickedSavedCardPays() {
        signIn(server, recipient)
        signIn(server, sender)
        server.shop.customer(sender)!!.email = "sara@shop.example"
        // Two saved cards, ending 0001 and 0002, are stored as plain maps on the sender's server
        // record. signIn was called for the sender last.
        listOf("0001", "0002").forEach { end ->
            server.shop.customer(sender)!!.cards += mutableMapOf<String, Any?>("card_id" to "c$end", "card_number" to "400555******$end",
                "card_holder_name" to "Sara", "payment_option" to "VISA", "expiry_date" to "12/30", "token_name" to "tok$end")
        }
        val activity = launchMain(setOf("com.app.features.home.HomeFragment", "com.app.features.giftcards.main.GiftCardFragment"))
        activity.navController.navigate(R.id.navigation_gift_cards_graph)
        activity.navController.navigate(R.id.sendGiftCardFragment)
        // The amount and the recipient's number are passed as arguments. The thank-you text is
        // later checked against both.
        activity.navController.navigate(R.id.action_sendGiftCardFragment_to_reviewAndPayGiftCardFragment, bundleOf("amount" to 100, "recipient" to recipient))

        // Declined by the stand-in gateway: the card screen goes back to review and pay.
        payWithNewCard(activity)
        // takeIf on isResumed checks that the screen has actually come back to review and pay, not
        // only that the fragment still exists.
        awaitValue { (activity.currentFragment as? ReviewAndPayFragment)?.takeIf { it.isResumed } }

        // This is the only change between the first two attempts, and it is what moves the outcome
        // from back-to-review to thank-you.
        FortSdk.approveNextPayment()
        payWithNewCard(activity)
        awaitThankYou(activity, 100)

        // A second review and pay, for 50, reached directly by its destination id.
        activity.navController.navigate(R.id.reviewAndPayGiftCardFragment, bundleOf("amount" to 50, "recipient" to recipient))
        val review = awaitValue { (activity.currentFragment as? ReviewAndPayFragment)?.takeIf { it.isResumed } }
        tap(review.requireView(), activity.getString(R.string.select_saved_card_title))
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost)!!
        // The sheet is looked up among the nav host's child fragments, and only a single resumed
        // instance is accepted.
        val sheet = awaitValue { host.childFragmentManager.fragments.filterIsInstance<SelectSavedCardBottomSheetDialogFragment>().singleOrNull()?.takeIf { it.isResumed } }
        val list = sheet.binding.cardsRecyclerView
        // Waits until all three adapter items are also attached child views, so getChildAt(2) is
        // bound. The text check below confirms that the tap picked the card ending 0002.
        idleUntil { list.adapter?.itemCount == 3 && list.childCount == 3 }
        ItemSavedCardLayoutBinding.bind(list.getChildAt(2)).cardContainer.performClick()
        // The picked card comes back as review and pay's card.
        awaitValue { true.takeIf { "400555******0002" in composeTexts(review.requireView()) } }
        FortSdk.approveNextPayment()
        // Pay now is tapped on the same review view, which now shows the picked card.
        tap(review.requireView(), activity.getString(R.string.pay_now))
        awaitThankYou(activity, 50)
    }

    /** "Add a new card" on review and pay, the card typed in, and pay tapped. */
    private fun payWithNewCard(activity: MainActivity) {
        // Waits for a resumed review and pay on each call, so the helper also works after a
        // decline has brought the screen back.
        val review = awaitValue { (activity.currentFragment as? ReviewAndPayFragment)?.takeIf { it.isResumed } }
        tap(review.requireView(), activity.getString(R.string.add_new_card))
        val card = awaitValue { (activity.currentFragment as? DorteBexFragment)?.takeIf { it.isResumed } }
        with(card.binding) {
            cardNumberView.setText("4005550000000001")
            cardExpiryView.setText("12/30")
            cardCvvView.setText("123")
            cardHolderNameView.setText("Sara Adel")
            // The pay action is the inner view with the id button inside the loading button.
            loadingButton.findViewById<View>(R.id.button).performClick()
        }
    }

    private fun awaitThankYou(activity: MainActivity, amount: Int) {
        val thankYou = awaitValue { activity.currentFragment as? ThankYouFragment }
        // The expected line is built from the same string resources the screen uses, with the
        // amount formatted through currency_and_amount and the recipient's number added.
        val sent = activity.getString(R.string.gift_card_sent, activity.getString(R.string.currency_and_amount, amount), recipient)
        awaitValue { sent.takeIf { it in composeTexts(thankYou.requireView()) } }
    }

    /**
     * Waits for a clickable Compose semantics node with the given text, then runs its OnClick
     * action directly instead of sending a touch event.
     */
    private fun tap(view: View, text: String) = awaitValue { clickableNode(view, text) }.config[SemanticsActions.OnClick].action!!.invoke()
}
