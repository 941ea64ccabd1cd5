/*
 * Hosts Compose content inside a view-binding Epoxy row, and bind sets the root view's content to
 * LoyaltyCardContent. The model also holds first-order incentive and tier attributes.
 * NoTierLoyaltyCard is a composable that passes those attributes into LoyaltyCardNoTier.
 */
package com.app.features.home.views

import app.home.loyalty.LoyaltyCardContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_home.R
import com.app.app_home.databinding.HomeLoyaltySectionItemBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.core.models.AppUserTierInfo
import loyalty.LoyaltyCardNoTier
import app.pricing.FirstOrderIncentive

@EpoxyModelClass
open class HomeLoyaltySection : ViewBindingEpoxyModelWithHolder<HomeLoyaltySectionItemBinding>() {

    override fun getDefaultLayout(): Int
        = R.layout.home_loyalty_section_item

    @EpoxyAttribute
    var firstOrderRewardPoints: FirstOrderIncentive? = null

    @EpoxyAttribute
    var userTierInfo: AppUserTierInfo? = null

    @EpoxyAttribute
    lateinit var onHowItWorksClicked: () -> Unit

    @Composable
    fun NoTierLoyaltyCard(
        modifier: Modifier = Modifier,
    ) {

        // Points pass through only when the incentive exists and is enabled; a missing or disabled
        // incentive gives the card null.
        val firstOrderIncentivePoints = firstOrderRewardPoints?.takeIf { it.enabled }?.incentivePoints

        // Full width, 25dp start padding and 28dp top padding are chained after any caller
        // modifier. onHowItWorksClicked is lateinit and must be set before this composable runs.
        LoyaltyCardNoTier(
            firstOrderIncentivePoints = firstOrderIncentivePoints,
            modifier = modifier
                .fillMaxWidth(1f)
                .padding(start = 25.dp)
                .padding(top = 28.dp),
            onHowItWorksClicked = onHowItWorksClicked
        )
    }

    override fun HomeLoyaltySectionItemBinding.bind() { val binding = this
        binding.rootView.setContent {
            LoyaltyCardContent()
        }
    }
}
