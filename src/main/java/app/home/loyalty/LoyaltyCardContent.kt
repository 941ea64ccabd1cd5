/*
 * Shows the home loyalty section's card inside a MaterialTheme, choosing between a placeholder
 * card and the full tier card from the section's userTierInfo. Of the four callbacks passed to the
 * full card's configuration, only the section's onHowItWorksClicked is wired up, and the others
 * are empty lambdas.
 */
package app.home.loyalty

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loyalty.card.LoyaltyCardConfiguration
import app.loyalty.card.LoyaltyCardData
import app.loyalty.compose.LoyaltyCard
import com.app.core.models.loyalty.MemberTier
import com.app.features.home.views.HomeLoyaltySection
import androidx.compose.material3.MaterialTheme

@Composable
fun HomeLoyaltySection.LoyaltyCardContent() = MaterialTheme {

    // The value is read once into a local val so that the null check below smart-casts it for the
    // later branches.
    val loyaltyInfo = userTierInfo
    when {
        // A missing tier and a non-member tier both lead to the same NoTierLoyaltyCard.
        loyaltyInfo == null -> NoTierLoyaltyCard()
        loyaltyInfo.currentTier == MemberTier.NONMember -> NoTierLoyaltyCard()
        else -> LoyaltyCard(
            tierInfo = LoyaltyCardData(
                currentTier = loyaltyInfo.currentTier,
                currentTierStartPoints = loyaltyInfo.currentTierStartPoints,
                nextTier = loyaltyInfo.nextTier,
                nextTierStartPoints = loyaltyInfo.nextTierStartPoints,
                userBalance = loyaltyInfo.userBalance
            ),
            modifier = Modifier.fillMaxWidth(1f)
                .padding(start = 25.dp)
                .padding(top = 28.dp),
            configuration = LoyaltyCardConfiguration(
                0,
                0,
                false,
                false,
                true,
                false,
                {},
                {},
                onHowItWorksClicked,
                {}
            )
        )
    }

}
