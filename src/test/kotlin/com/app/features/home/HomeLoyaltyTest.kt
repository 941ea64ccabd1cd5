package com.app.features.home

import androidx.compose.ui.semantics.SemanticsActions
import com.app.core.models.loyalty.MemberTier
import com.app.features.aboutplus.AboutPlusProgramFragment
import com.app.features.home.views.HomeLoyaltySection_
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.clickableNode
import testing.composeTexts
import testing.holderOf
import testing.launchMain
import testing.signIn

/** A signed-in customer's home shows their loyalty card from the server (tier, points, points to the next tier); how it works opens the plus programme. */
@RunWith(RobolectricTestRunner::class)
class HomeLoyaltyTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun homeShowsTheCustomersLoyaltyCard() {
        // A new customer has 100 points and, with none earned yet, the server's first tier (Silver; Gold from 500).
        signIn(shop.server, "01044444444")
        val activity = launchMain()
        val fragment = awaitValue { activity.currentFragment as? HomeFragment }
        val list = awaitValue { fragment.binding.recyclerView.takeIf { it.adapter != null } }
        val silver = activity.getString(MemberTier.SILVER.tierNameRes)
        val card = awaitValue { holderOf(list, HomeLoyaltySection_::class.java).takeIf { silver in composeTexts(it) } }
        val gold = activity.getString(MemberTier.GOLD.tierNameRes)
        assertEquals(listOf(silver, "100 points", "400 points to $gold", "How it works"), composeTexts(card))

        clickableNode(card, "How it works")!!.config[SemanticsActions.OnClick].action!!()
        awaitValue { activity.currentFragment as? AboutPlusProgramFragment }
    }
}
