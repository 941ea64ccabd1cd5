/*
 * Pays for a gift card with a saved card seeded on the server. The gateway first declines, and the
 * error sheet is dismissed. FortSdk.approveNextPayment then makes the next attempt succeed. The
 * test navigates straight to ReviewAndPayFragment with amount and recipient arguments, and clicks
 * through Compose semantics with the private click helper. The closing assertions read the
 * recipient's server record, so they can tell which attempt produced a transfer.
 */
package com.app.features.giftcards.reviewandpay

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import com.app.R
import com.app.features.giftcards.thankyou.ThankYouFragment
import com.app.features.main.MainActivity
import com.lannotix.fortpaymentsdk.FortSdk
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.composeNodes
import testing.composeTexts
import testing.launchMain
import testing.signIn

/** A gift card paid with a saved card through the stand-in gateway: declined, the payment error sheet; approved, thank-you, and the recipient credited. */
@RunWith(RobolectricTestRunner::class)
class ReviewAndPaySavedCardTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val recipient = "01011111111"
    private val sender = "01022222222"

    @Test
    fun aSavedCardDeclinedShowsThePaymentErrorThenApprovedReachesThankYou() {
        signIn(server, recipient)
        signIn(server, sender)
        server.shop.customer(sender)!!.email = "sara@shop.example"
        // Adds one saved card to the sender's server record. Its card_number value is the exact
        // text clicked later to choose this card.
        server.shop.customer(sender)!!.cards += mutableMapOf<String, Any?>("card_id" to "c1", "card_number" to "400555******0001",
            "card_holder_name" to "Sara", "payment_option" to "VISA", "expiry_date" to "12/30", "token_name" to "tok1")
        val activity = launchMain(setOf("com.app.features.home.HomeFragment", "com.app.features.giftcards.main.GiftCardFragment"))
        activity.navController.navigate(R.id.navigation_gift_cards_graph)
        activity.navController.navigate(R.id.sendGiftCardFragment)
        // Going through the send screen's action with a bundle skips the send form. The review
        // screen gets amount 100 and the recipient from these arguments.
        activity.navController.navigate(R.id.action_sendGiftCardFragment_to_reviewAndPayGiftCardFragment, bundleOf("amount" to 100, "recipient" to recipient))
        val review = awaitValue { activity.currentFragment as? ReviewAndPayFragment }

        // The card is chosen before Pay now. The helper clicks Pay now once it is no longer
        // disabled.
        click(activity, review.requireView(), "400555******0001")
        click(activity, review.requireView(), activity.getString(R.string.pay_now))
        // The stand-in gateway declines: the payment error sheet shows over the screen, and try again closes it.
        click(activity, review.requireView(), activity.getString(R.string.try_again))
        // true.takeIf gives null while the payment-failed text is still in the review view, so
        // awaitValue keeps polling until try again has closed the sheet.
        awaitValue { true.takeIf { activity.getString(R.string.payment_failed) !in composeTexts(review.requireView()) } }

        // This affects the next payment, so it has to come after the declined attempt.
        FortSdk.approveNextPayment()
        click(activity, review.requireView(), activity.getString(R.string.pay_now))
        val thankYou = awaitValue { activity.currentFragment as? ThankYouFragment }
        val sent = activity.getString(R.string.gift_card_sent, activity.getString(R.string.currency_and_amount, 100), recipient)
        awaitValue { sent.takeIf { it in composeTexts(thankYou.requireView()) } }
        // The approved card payment reached the recipient, as a card transfer from the sender (the declined one did not).
        assertEquals(150.0, server.shop.customer(recipient)!!.credit, 0.0)
        // Each transfer is reduced to its sender, amount and method. A list with exactly one
        // CREDIT_CARD entry rules out a wallet payment and any transfer from the decline.
        assertEquals(listOf(listOf(sender, 100.0, "CREDIT_CARD")), server.shop.customer(recipient)!!.transfers.map { listOf(it["sent_from"], it["amount"], it["method"]) })
    }

    /** Clicks the node showing [text], or the clickable one holding it. */
    private fun click(activity: MainActivity, view: android.view.View, text: String) {
        // Joins every Text value of a node with joinToString's default separator. A node with no
        // Text gives an empty string, which matches none of the labels used here.
        fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
        // Stays null while the matching node carries the Disabled property, so awaitValue keeps
        // waiting until it can be clicked.
        val node = awaitValue {
            // A clickable node matches when its own text, or one direct child's text, equals the
            // label exactly. Deeper descendants are not searched.
            composeNodes(view).firstOrNull { n -> SemanticsActions.OnClick in n.config && (text(n) == text || n.children.any { text(it) == text }) }
                ?.takeIf { n -> n.config.getOrNull(SemanticsProperties.Disabled) == null }
        }
        // Invokes the semantics click action directly rather than dispatching a touch event.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
