package com.app.features.account

import androidx.compose.ui.semantics.SemanticsActions
import com.app.core.models.loyalty.MemberTier
import com.app.features.main.MainActivity
import com.app.features.tierVouchers.TierVouchersFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.clickableNode
import testing.composeTexts
import testing.openAccountTab
import testing.placeOrder
import testing.signIn

/** The account tab shows a member's loyalty card from the server (tier, points, vouchers valid of total); its vouchers link opens the tier vouchers. */
@RunWith(RobolectricTestRunner::class)
class AccountLoyaltyCardTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0255555555"

    @Test
    fun accountShowsTheMembersLoyaltyCard() {
        // A completed order earns the customer a thank-you e-voucher on the server.
        signIn(server, phone)
        placeOrder(server, phone).status = "complete"
        val account = openAccountTab(server, phone)
        val silver = account.getString(MemberTier.SILVER.tierNameRes)
        val gold = account.getString(MemberTier.GOLD.tierNameRes)
        val texts = awaitValue { composeTexts(account.requireView()).takeIf { silver in it } }
        val card = texts.subList(texts.indexOf(silver), texts.indexOf(silver) + 5)
        assertEquals(listOf(silver, "100 points", "400 points to $gold", "History", "Vouchers 1/1"), card)

        clickableNode(account.requireView(), "Vouchers 1/1")!!.config[SemanticsActions.OnClick].action!!()
        awaitValue { (account.requireActivity() as MainActivity).currentFragment as? TierVouchersFragment }
    }
}
