package com.app.features.home

import android.widget.TextView
import com.app.R
import com.app.features.home.views.HomeLoyaltySection_
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.composeTexts
import testing.holderOf
import testing.idleUntil
import testing.launchMain

/** A guest's home is a non-member's: the loyalty section shows the join card, and no error (the shop answers a guest as no member). */
@RunWith(RobolectricTestRunner::class)
class HomeGuestTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun guestSeesTheJoinCardAndNoError() {
        val activity = launchMain()
        val fragment = awaitValue { activity.currentFragment as? HomeFragment }
        val list = awaitValue { fragment.binding.recyclerView.takeIf { it.adapter != null } }
        val join = activity.getString(R.string.loyalty_card_no_tier)
        awaitValue { holderOf(list, HomeLoyaltySection_::class.java).takeIf { join in composeTexts(it) } }
        // Home's tier-upgrade query has its answer (no upgrade) or an error.
        val model = fragment.screenViewModel
        idleUntil { model.tierUpgraded.isInitialized || model.errorLiveData.value != null }
        assertNull(model.errorLiveData.value?.message)
        assertNull(activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text))
    }
}
