package com.app.features.giftcards.reviewandpay

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import app.di.UserSession
import app.garvorio.getCurrentUser
import com.app.R
import com.app.core.models.AppUser
import com.app.features.giftcards.thankyou.ThankYouFragment
import com.app.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.composeNodes
import testing.composeTexts
import testing.idleUntil
import testing.launchMain
import testing.signIn

/** A gift card reviewed after the send step and paid from the customer's wallet on the stand-in server; thank-you's Done goes back to the gift cards section. */
@RunWith(RobolectricTestRunner::class)
class ReviewAndPayTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val recipient = "01011111111"
    private val sender = "01022222222"

    @Test
    fun payingFromTheWalletReachesThankYouWithTheNewBalance() {
        signIn(server, recipient)
        signIn(server, sender)
        server.shop.customer(sender)!!.apply { email = "sara@shop.example"; credit = 1000.0 }
        val activity = launchMain(setOf("com.app.features.home.HomeFragment", "com.app.features.giftcards.main.GiftCardFragment"))
        activity.navController.navigate(R.id.navigation_gift_cards_graph)
        activity.navController.navigate(R.id.sendGiftCardFragment)
        // The send screen's own action to review and pay, as SendGiftCardTest reaches it.
        activity.navController.navigate(R.id.action_sendGiftCardFragment_to_reviewAndPayGiftCardFragment, bundleOf("amount" to 250, "recipient" to recipient))
        val review = awaitValue { activity.currentFragment as? ReviewAndPayFragment }

        click(activity, review.requireView(), activity.getString(R.string.pay_with_wallet, 1000.0))
        click(activity, review.requireView(), activity.getString(R.string.pay_now))

        val thankYou = awaitValue { activity.currentFragment as? ThankYouFragment }
        val sent = activity.getString(R.string.gift_card_sent, activity.getString(R.string.currency_and_amount, 250), recipient)
        awaitValue { sent.takeIf { it in composeTexts(thankYou.requireView()) } }
        assertEquals(750.0, server.shop.customer(sender)!!.credit, 0.0)
        assertEquals(300.0, server.shop.customer(recipient)!!.credit, 0.0)
        // The account was read again after the payment: the session holds the server's new balance.
        assertEquals(750.0, GlobalContext.get().get<UserSession>().getCurrentUser<AppUser>()!!.storeCredit!!, 0.0)

        // Done leaves thank-you for the gift cards section's start, the send and pay screens gone from the back stack.
        click(activity, thankYou.requireView(), activity.getString(R.string.done))
        idleUntil { activity.navController.currentDestination?.id == R.id.giftCardFragment }
        assertTrue(runCatching { activity.navController.getBackStackEntry(R.id.sendGiftCardFragment) }.isFailure)
    }

    /** Clicks the node showing [text], or the clickable one holding it. */
    private fun click(activity: MainActivity, view: android.view.View, text: String) {
        fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
        val node = awaitValue {
            composeNodes(view).firstOrNull { n -> SemanticsActions.OnClick in n.config && (text(n) == text || n.children.any { text(it) == text }) }
                ?.takeIf { n -> n.config.getOrNull(SemanticsProperties.Disabled) == null }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
