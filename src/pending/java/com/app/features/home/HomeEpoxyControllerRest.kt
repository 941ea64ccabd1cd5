package com.app.features.home

import com.app.features.home.views.HomeLoyaltySection_

/**
 * The part of HomeEpoxyController that waits until HomeLoyaltySection compiles (its Compose
 * content, LoyaltyCardContent, still waits): the loyalty section added after the current order.
 * Moving it back = putting it at its place in HomeEpoxyController.
 */
private object HomeEpoxyControllerRest {

    private fun addHomeScreenContent() {
        // The loyalty section is always added, even when both tier info and first-order points are
        // null.
        HomeLoyaltySection_()
            .id("LOYALTY_SECTION")
            .userTierInfo(userTierInfo)
            .firstOrderRewardPoints(loyaltyPointsForFirstOrder)
            .onHowItWorksClicked(onHowLoyaltyWorksClicked)
            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            .addTo(this)


    }
}
