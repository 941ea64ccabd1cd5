/*
 * Fills the send-gift-card form through Compose semantics and checks the navigation it produces.
 * It picks the 250 preset, types the recipient's number and presses continue. It then reads the
 * arguments of the new back-stack entry. Both numbers are signed in on the server first, so the
 * recipient is a customer the server knows.
 */
package com.app.features.giftcards.send

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.app.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.launchMain
import testing.signIn
import testing.composeNodes

/** A gift card of a preset amount to a customer of the shop goes on to review and pay once the server knows the recipient's number. */
@RunWith(RobolectricTestRunner::class)
class SendGiftCardTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val recipient = "01011111111"

    @Test
    fun sendToACustomerGoesOnToReviewAndPay() {
        signIn(server, recipient)
        signIn(server, "01022222222")
        val activity = launchMain(setOf("com.app.features.home.HomeFragment", "com.app.features.giftcards.main.GiftCardFragment", "com.app.features.giftcards.reviewandpay.ReviewAndPayFragment"))
        // The gift cards section (its history screen still waits), then its send screen.
        activity.navController.navigate(R.id.navigation_gift_cards_graph)
        activity.navController.navigate(R.id.sendGiftCardFragment)
        val fragment = awaitValue { activity.currentFragment as? SendGiftCardFragment }

        // Returns the first node that matches, waiting until one exists. Each call searches the
        // view again, so nodes recomposed by earlier actions are found fresh.
        fun node(match: (SemanticsNode) -> Boolean) = awaitValue { composeNodes(fragment.requireView()).firstOrNull(match) }
        fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
        // The preset is matched by its whole formatted text, which is currency_and_amount with
        // 250.
        node { text(it) == activity.getString(R.string.currency_and_amount, 250) }.config[SemanticsActions.OnClick].action!!.invoke()
        // Takes the first node with a SetText action. This relies on the recipient field being the
        // first text input in traversal order.
        node { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(recipient))
        // The continue button is the clickable node with a child whose text is continue_btn1.
        node { n -> SemanticsActions.OnClick in n.config && n.children.any { text(it) == activity.getString(R.string.continue_btn1) } }.config[SemanticsActions.OnClick].action!!.invoke()

        // Waits on the back stack's top destination rather than on a fragment. The entry read here
        // carries the arguments the action passed.
        val entry = awaitValue { activity.navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.reviewAndPayGiftCardFragment } }
        // The amount is read back as an Int. It should be 250, the preset that was clicked.
        assertEquals(250, entry.arguments!!.getInt("amount"))
        assertEquals(recipient, entry.arguments!!.getString("recipient"))
    }
}
